/*
 * Fills the four view fields of a FirstOrderRewardAdapter row holder from the row's view and
 * clears them again on unbind. Each lookup throws if the id is absent or the view is not of the
 * field's type. So the item layout must contain civ_head as a CircleImageView and tv_name, tv_time
 * and tv_jifen as TextViews.
 */
package com.velvivo.hifriend.page.mine.sharefriend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FirstOrderRewardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FirstOrderRewardAdapter.MyViewHolder target;

  @UiThread
  public FirstOrderRewardAdapter$MyViewHolder_ViewBinding(FirstOrderRewardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstOrderRewardAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvJifen = null;
  }
}
