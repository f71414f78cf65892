/*
 * Binds the views of a GetOrderDetilsActivity layout into the activity's fields and sends clicks
 * on six of them to the activity's one onViewClicked handler. The constructor looks up every view
 * under a source root and casts it to the field's type. For each of the six clickable views it
 * also keeps the found view in a private field so the listener can be removed later. Call unbind
 * once, after construction; it clears the activity's view fields and detaches all six listeners,
 * and a second call throws.
 */
package com.velvivo.hifriend.page.order.fragment.get;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class GetOrderDetilsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private GetOrderDetilsActivity target;

  /**
   * Holds the back view only so unbind can detach its listener. The five view fields below do the
   * same for the save text, the order header image, the send-message row, the pay button and the
   * cancel button.
   */
  private View view7f090141;

  private View view7f090197;

  private View view7f090201;

  private View view7f090395;

  private View view7f09005b;

  private View view7f090050;

  @UiThread
  public GetOrderDetilsActivity_ViewBinding(GetOrderDetilsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    // Otherwise every required lookup below fails on its first id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetOrderDetilsActivity_ViewBinding(final GetOrderDetilsActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, because the same found view is cast into the activity
    // field and also stored for listener removal.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    view7f090141 = view;
    // All six listeners forward the clicked view to the same onViewClicked, which must tell them
    // apart by view id. The debouncing base class drops extra clicks that arrive before the main
    // thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save text gets the same treatment as the back view: field, stored copy and forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRight is bound without a click listener, unlike ivBack, so taps on it never reach
    // onViewClicked through this class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    // Tapping the order header image is routed to onViewClicked like the other five clickable
    // views.
    view = Utils.findRequiredView(source, R.id.order_civ_head, "field 'orderCivHead' and method 'onViewClicked'");
    target.orderCivHead = Utils.castView(view, R.id.order_civ_head, "field 'orderCivHead'", CircleImageView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOrderSex = Utils.findRequiredViewAsType(source, R.id.ll_order_sex, "field 'llOrderSex'", LinearLayout.class);
    // The send-message row is bound and made clickable here. The fields around it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.ll_send_message, "field 'llSendMessage' and method 'onViewClicked'");
    target.llSendMessage = Utils.castView(view, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from orderRz to llOrderUser form an order-prefixed set. A parallel unprefixed set
    // (civHead to llUser) is bound further down, and the layout must contain both.
    target.orderRz = Utils.findRequiredViewAsType(source, R.id.order_rz, "field 'orderRz'", ImageView.class);
    target.tvOrderPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_order_phone_check, "field 'tvOrderPhoneCheck'", ImageView.class);
    target.tvOrderWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_order_wx_check, "field 'tvOrderWxCheck'", ImageView.class);
    target.tvOrderIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_order_idcard_check, "field 'tvOrderIdcardCheck'", ImageView.class);
    target.orderSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.order_simpleRatingBar, "field 'orderSimpleRatingBar'", ScaleRatingBar.class);
    target.tvOrderKm = Utils.findRequiredViewAsType(source, R.id.tv_order_km, "field 'tvOrderKm'", TextView.class);
    target.llOrderUser = Utils.findRequiredViewAsType(source, R.id.ll_order_user, "field 'llOrderUser'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMineSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_save_money, "field 'tvMineSaveMoney'", TextView.class);
    // The pay button joins the six forwarding listeners. Which action runs is left entirely to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_pay_save_money, "field 'btPaySaveMoney' and method 'onViewClicked'");
    target.btPaySaveMoney = Utils.castView(view, R.id.bt_pay_save_money, "field 'btPaySaveMoney'", Button.class);
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start of the second, unprefixed set of user views. Each id here is distinct from its
    // order-prefixed counterpart.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvGetOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_get_order_time, "field 'tvGetOrderTime'", TextView.class);
    // The cancel button is the last clickable view bound. Its stored copy is detached last in
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_cancel_order, "field 'btCancelOrder' and method 'onViewClicked'");
    target.btCancelOrder = Utils.castView(view, R.id.bt_cancel_order, "field 'btCancelOrder'", Button.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set on it.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvMyAge = Utils.findRequiredViewAsType(source, R.id.tv_my_age, "field 'tvMyAge'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    target.rlBotton = Utils.findRequiredViewAsType(source, R.id.rl_botton, "field 'rlBotton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // the activity's views.
    GetOrderDetilsActivity target = this.target;
    // A second unbind, or one after a failed clear, throws instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity instance stays
    // reachable.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.orderCivHead = null;
    target.tvOrderType = null;
    target.llOrderSex = null;
    target.llSendMessage = null;
    target.orderRz = null;
    target.tvOrderPhoneCheck = null;
    target.tvOrderWxCheck = null;
    target.tvOrderIdcardCheck = null;
    target.orderSimpleRatingBar = null;
    target.tvOrderKm = null;
    target.llOrderUser = null;
    target.tvContent = null;
    target.tvSaveMoney = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSex = null;
    target.tvInfo = null;
    target.tvMineSaveMoney = null;
    target.btPaySaveMoney = null;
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
    target.tvGetOrderTime = null;
    target.btCancelOrder = null;
    target.rcv = null;
    target.tvAge = null;
    target.tvOther = null;
    target.tvServiceMoney = null;
    target.tvMyAge = null;
    target.ivRightImg = null;
    target.llMine = null;
    target.rlBotton = null;

    // Each anonymous listener captures the activity, so a view that keeps its listener would keep
    // the activity reachable. Clearing the listener and the stored view breaks both links.
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
  }
}
