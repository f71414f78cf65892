/*
 * Binds each row view of the order-details user list to the matching MyViewHolder field. It looks
 * up each id under the row's root view and casts the view to the field's type. It attaches no
 * listeners, since the adapter wires clicks on each bind. unbind nulls the fields and can be
 * called only once.
 */
package com.velvivo.hifriend.page.order.fragment.send.adapter;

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

public class MineSendOrderDetilsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MineSendOrderDetilsAdapter.MyViewHolder target;

  /**
   * Reached through ButterKnife.bind(this, view) in MyViewHolder's constructor, once per inflated
   * row, so the lookup cost is paid when the row is created rather than on every rebind.
   */
  @UiThread
  public MineSendOrderDetilsAdapter$MyViewHolder_ViewBinding(MineSendOrderDetilsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id throws IllegalStateException with the quoted field name, so every id here must
    // exist in the row layout.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvCTime = Utils.findRequiredViewAsType(source, R.id.tv_c_time, "field 'tvCTime'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    // Ids named like text fields (tv_phone_check, tv_wx_check, tv_idcard_check) are cast to
    // ImageView. The layout's element type must match, or the cast fails at bind time.
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.btTousu = Utils.findRequiredViewAsType(source, R.id.bt_tousu, "field 'btTousu'", Button.class);
    target.btSuccess = Utils.findRequiredViewAsType(source, R.id.bt_success, "field 'btSuccess'", Button.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSendOrderDetilsAdapter.MyViewHolder target = this.target;
    // The target is nulled first, so a second call finds null and throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; this binding holds no listeners, so nothing else needs
    // detaching.
    target.civHead = null;
    target.tvName = null;
    target.tvSaveMoney = null;
    target.tvCTime = null;
    target.tvPhoneNum = null;
    target.llSex = null;
    target.rz = null;
    target.tvPhoneCheck = null;
    target.tvWxCheck = null;
    target.tvIdcardCheck = null;
    target.simpleRatingBar = null;
    target.tvKm = null;
    target.llUser = null;
    target.llSendMessage = null;
    target.btTousu = null;
    target.btSuccess = null;
    target.rlCheck = null;
  }
}
