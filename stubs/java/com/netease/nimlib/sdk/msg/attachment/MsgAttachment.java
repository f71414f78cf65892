// Stand-in for the NetEase NIM IM SDK (not served in a usable form): the attachment of a custom
// message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
