/*
 * Butter Knife binder for LocationHisAdapter.MyViewHolder: the constructor finds the required
 * tv_location_history TextView in the row view and stores it on the holder, and unbind clears that
 * reference.
 */
package com.velvivo.hifriend.page.main.location.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class LocationHisAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationHisAdapter.MyViewHolder target;

  @UiThread
  public LocationHisAdapter$MyViewHolder_ViewBinding(LocationHisAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_location_history, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationHisAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
