/*
 * Fills the four TextView fields of a JfenListAdapter row holder and clears them on unbind. The
 * title field is looked up under tv_record_title rather than a tv_title id, while time, points and
 * money use tv_time, tv_jifen and tv_money. A missing id, or a view there that is not a TextView,
 * makes the lookup throw.
 */
package com.velvivo.hifriend.page.mine.sharefriend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class JfenListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JfenListAdapter.MyViewHolder target;

  @UiThread
  public JfenListAdapter$MyViewHolder_ViewBinding(JfenListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JfenListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvJifen = null;
    target.tvMoney = null;
  }
}
