/*
 * Connects a MonthBillbordAdapter row holder to its item view: rank, name and points as TextViews
 * and the avatar as a CircleImageView. Each view is found by id with a type check that throws if
 * the view is absent or of the wrong type. Unbind nulls all four fields and the target, so a
 * second unbind throws.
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

public class MonthBillbordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MonthBillbordAdapter.MyViewHolder target;

  @UiThread
  public MonthBillbordAdapter$MyViewHolder_ViewBinding(MonthBillbordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthBillbordAdapter.MyViewHolder target = this.target;
    // Throws on a repeat call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.civHead = null;
    target.tvName = null;
    target.tvJifen = null;
  }
}
