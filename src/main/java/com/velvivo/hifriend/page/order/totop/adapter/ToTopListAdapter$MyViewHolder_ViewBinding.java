/*
 * Binds the four row views of a ToTopListAdapter.MyViewHolder from its item layout and later
 * releases them; the constructor fills the holder's fields, and unbind may run only once, after
 * which the holder no longer references those views.
 */
package com.velvivo.hifriend.page.order.totop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.view.ShapeImageView;

public class ToTopListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ToTopListAdapter.MyViewHolder target;

  @UiThread
  public ToTopListAdapter$MyViewHolder_ViewBinding(ToTopListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change fails here rather than later.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", ShapeImageView.class);
    target.tvMingci = Utils.findRequiredViewAsType(source, R.id.tv_mingci, "field 'tvMingci'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btTotop = Utils.findRequiredViewAsType(source, R.id.bt_totop, "field 'btTotop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToTopListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvMingci = null;
    target.tvPrice = null;
    target.btTotop = null;
  }
}
