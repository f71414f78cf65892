// Stand-in for the Umeng share SDK (com.umeng.socialize, not served by any registry): an image of
// a share, from a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
