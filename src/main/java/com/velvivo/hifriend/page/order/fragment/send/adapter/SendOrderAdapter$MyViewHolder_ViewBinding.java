/*
 * Connects each view field of SendOrderAdapter.MyViewHolder to its view inside one inflated row,
 * and clears those fields again on unbind. The constructor looks up every view by resource id
 * under the given source view and casts it to the field's declared type. ButterKnife.bind in the
 * holder's constructor reaches this class by its name. unbind works once per binding: it drops the
 * holder reference before nulling the fields, so a second call fails.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SendOrderAdapter.MyViewHolder target;

  @UiThread
  public SendOrderAdapter$MyViewHolder_ViewBinding(SendOrderAdapter.MyViewHolder target,
      View source) {
    // Stored before the lookups so unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field text is what that error message names.
    target.tvNeedService = Utils.findRequiredViewAsType(source, R.id.tv_need_service, "field 'tvNeedService'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rcvUser = Utils.findRequiredViewAsType(source, R.id.rcv_user, "field 'rcvUser'", RecyclerView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.btSuccess = Utils.findRequiredViewAsType(source, R.id.bt_success, "field 'btSuccess'", Button.class);
    target.btTousu = Utils.findRequiredViewAsType(source, R.id.bt_tousu, "field 'btTousu'", Button.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.rlStj = Utils.findRequiredViewAsType(source, R.id.rl_stj, "field 'rlStj'", RelativeLayout.class);
    target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.llGq = Utils.findRequiredViewAsType(source, R.id.ll_gq, "field 'llGq'", LinearLayout.class);
    // The rating bar comes from the ratingbar library, so the lookup casts to ScaleRatingBar
    // rather than to a platform widget class.
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivGoTuijian = Utils.findRequiredViewAsType(source, R.id.iv_go_tuijian, "field 'ivGoTuijian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderAdapter.MyViewHolder target = this.target;
    // A null target means this binding was already unbound, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that follows a finished unbind hits the check
    // above.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views once the binding is
    // released.
    target.tvNeedService = null;
    target.tvType = null;
    target.tvCenter = null;
    target.tvOrderType = null;
    target.tvOrderMoney = null;
    target.tvSaveMoney = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rcvUser = null;
    target.civHead = null;
    target.tvName = null;
    target.llSex = null;
    target.rz = null;
    target.tvPhoneCheck = null;
    target.tvWxCheck = null;
    target.tvIdcardCheck = null;
    target.tvKm = null;
    target.llSendMessage = null;
    target.btSuccess = null;
    target.btTousu = null;
    target.llUser = null;
    target.rlStj = null;
    target.rlText = null;
    target.rlAll = null;
    target.llGq = null;
    target.simpleRatingBar = null;
    target.tvAge = null;
    target.ivGoTuijian = null;
  }
}
