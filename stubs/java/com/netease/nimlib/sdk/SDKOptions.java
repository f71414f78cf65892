// Stand-in for the NetEase NIM IM SDK (not served in a usable form): options given to
// NIMClient.init.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
}
