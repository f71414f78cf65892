/*
 * Fills each view field of a GetOrderAdapter.MyViewHolder from an inflated row view, and later
 * clears them again. The constructor looks up twenty-one views by resource id inside the source
 * view and assigns each one to the matching holder field. unbind reverses this by nulling the same
 * fields. ButterKnife.bind, called in the holder's constructor, finds this class by name and
 * creates it, so binding happens once per holder. unbind may be called at most once per instance.
 */
package com.velvivo.hifriend.page.order.fragment.get.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GetOrderAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class;
   * the quoted field name is used in that failure message. Marked for the UI thread because it
   * reads the view hierarchy.
   */
  @UiThread
  public GetOrderAdapter$MyViewHolder_ViewBinding(GetOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The ids come from the item_get_order layout that the adapter inflates for MyViewHolder; the
    // empty-row layout never reaches this binding.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvNeedService = Utils.findRequiredViewAsType(source, R.id.tv_need_service, "field 'tvNeedService'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.btSuccess = Utils.findRequiredViewAsType(source, R.id.bt_success, "field 'btSuccess'", Button.class);
    target.btTousu = Utils.findRequiredViewAsType(source, R.id.bt_tousu, "field 'btTousu'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before touching any view. A repeated call
    // therefore throws instead of working on an already released holder.
    GetOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference taken in the constructor, in the same order, so the holder no
    // longer keeps the row's views reachable.
    target.civHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.llSex = null;
    target.tvOrderType = null;
    target.rz = null;
    target.tvPhoneCheck = null;
    target.tvWxCheck = null;
    target.tvIdcardCheck = null;
    target.simpleRatingBar = null;
    target.tvKm = null;
    target.llUser = null;
    target.tvNeedService = null;
    target.tvType = null;
    target.tvOrderMoney = null;
    target.tvSaveMoney = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llSendMessage = null;
    target.btSuccess = null;
    target.btTousu = null;
  }
}
