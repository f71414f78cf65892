/*
 * Binds the sixteen views of one MyViewHolder row into the holder's fields and later clears them.
 * The constructor looks up each id inside the row's root view and casts it to the field's type.
 * unbind nulls every field and forgets the holder, so each binding can be released only once.
 */
package com.velvivo.hifriend.page.order.fragment.get.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetOrderOtherPeopledapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, and that null is the marker that
   * the bindings are already cleared.
   */
  private GetOrderOtherPeopledapter.MyViewHolder target;

  @UiThread
  public GetOrderOtherPeopledapter$MyViewHolder_ViewBinding(
      GetOrderOtherPeopledapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class; the
    // quoted field name only labels that error, so a layout change breaks row creation at once,
    // not later at bind time.
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.btPaySaveMoney = Utils.findRequiredViewAsType(source, R.id.bt_pay_save_money, "field 'btPaySaveMoney'", Button.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.rlStj = Utils.findRequiredViewAsType(source, R.id.rl_stj, "field 'rlStj'", RelativeLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    // tvPhoneCheck and the other two check fields are looked up as ImageView, so the layout must
    // use image views for these ids.
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvCTime = Utils.findRequiredViewAsType(source, R.id.tv_c_time, "field 'tvCTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOrderOtherPeopledapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the holder before clearing its fields, so any later call reaches the throw
    // above.
    this.target = null;

    target.tvSaveMoney = null;
    target.btPaySaveMoney = null;
    target.tvCenter = null;
    target.rlCheck = null;
    target.rlStj = null;
    target.civHead = null;
    target.tvName = null;
    target.llSex = null;
    target.rz = null;
    target.tvPhoneCheck = null;
    target.tvWxCheck = null;
    target.tvIdcardCheck = null;
    target.simpleRatingBar = null;
    target.tvKm = null;
    target.llUser = null;
    target.tvCTime = null;
  }
}
