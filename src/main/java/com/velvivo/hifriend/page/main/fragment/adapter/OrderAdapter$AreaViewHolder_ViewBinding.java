/*
 * Binds the TextView field of OrderAdapter's row holder from R.id.tv_ in the inflated row, and
 * unbind clears it so the holder drops the view.
 */
package com.velvivo.hifriend.page.main.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class OrderAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.AreaViewHolder target;

  @UiThread
  public OrderAdapter$AreaViewHolder_ViewBinding(OrderAdapter.AreaViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws here with "field 'tv'" in the
    // message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.AreaViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
