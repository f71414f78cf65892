// Stand-in for the NetEase NIM IM SDK (not served in a usable form): a message of a one-to-one
// session.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    /** The other party's account. */
    String getSessionId();

    String getFromAccount();

    String getContent();

    MsgAttachment getAttachment();
}
