// Stand-in for the NetEase NIM IM SDK (not served in a usable form): one session of the recent
// contacts list, with its last message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface RecentContact {
    String getContactId();

    String getContent();

    MsgAttachment getAttachment();

    int getUnreadCount();
}
