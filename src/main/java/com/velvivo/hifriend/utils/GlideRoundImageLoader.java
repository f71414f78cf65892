/*
 * Banner loader that adds a crop and rounded corners.
 */
package com.velvivo.hifriend.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner images loaded with Glide, cropped to the view with rounded corners.
 */
public class GlideRoundImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 8 dp in pixels, truncated: density 3.0 gives 24, and density 2.625 gives 21.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs first, so the corners are rounded on the cropped image; in the other
        // order, the crop could cut them off.
        Glide.with(context).load(path)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
