// Stand-in for the Umeng share SDK (com.umeng.socialize, not served by any registry). The share
// service and the platforms' apps are absent here, so open() reports, on the main thread, onStart
// and then onError(platform, Throwable("<platform> is not installed")) for the first platform of
// the display list: the share is never done. Test hook: lastOpened is the page of the last open().
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public static UMWeb lastOpened;
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        lastOpened = web;
        if (displayList.length == 0 || listener == null) {
            return;
        }
        final SHARE_MEDIA platform = displayList[0];
        final UMShareListener callback = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(platform);
                callback.onError(platform, new Throwable(platform + " is not installed"));
            }
        });
    }
}
