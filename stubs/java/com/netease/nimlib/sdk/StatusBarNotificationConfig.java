// Stand-in for the NetEase NIM IM SDK (not served in a usable form): notification settings; the
// activity a notification tap opens.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
}
