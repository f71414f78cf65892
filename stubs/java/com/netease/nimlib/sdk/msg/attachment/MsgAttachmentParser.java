// Stand-in for the NetEase NIM IM SDK (not served in a usable form): turns a custom attachment's
// JSON into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
