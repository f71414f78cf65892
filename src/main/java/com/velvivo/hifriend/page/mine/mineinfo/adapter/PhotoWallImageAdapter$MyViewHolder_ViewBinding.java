/*
 * Fills the photo and delete image fields of a photo-wall holder from its cell view, throwing if
 * either id is missing or is not an ImageView, and nulls them again on unbind.
 */
package com.velvivo.hifriend.page.mine.mineinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class PhotoWallImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotoWallImageAdapter.MyViewHolder target;

  @UiThread
  public PhotoWallImageAdapter$MyViewHolder_ViewBinding(PhotoWallImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoWallImageAdapter.MyViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDel = null;
  }
}
