/*
 * Binds MainOrderDetilsActivity's fields to views found by id and routes clicks on four of those
 * views to onViewClicked, then undoes both in unbind. The constructor looks up each required view
 * and casts it to the field's type. The four clickable views are also kept in fields of their own
 * so unbind can remove their listeners. unbind works once; the second call throws because target
 * is already null.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainOrderDetilsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MainOrderDetilsActivity target;

  /**
   * This field and the three below hold only the views that got click listeners, for unbind to
   * detach.
   */
  private View ivBackView;

  private View ivRightView;

  private View sendMessageView;

  private View btSuccessView;

  @UiThread
  public MainOrderDetilsActivity_ViewBinding(MainOrderDetilsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainOrderDetilsActivity_ViewBinding(final MainOrderDetilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup and cast are split here because the uncast view is also needed to attach the listener
    // and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCivHead = Utils.findRequiredViewAsType(source, R.id.order_civ_head, "field 'orderCivHead'", CircleImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOrderSex = Utils.findRequiredViewAsType(source, R.id.ll_order_sex, "field 'llOrderSex'", LinearLayout.class);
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
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_message, "field 'llSendMessage' and method 'onViewClicked'");
    target.llSendMessage = Utils.castView(view, R.id.ll_send_message, "field 'llSendMessage'", Button.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The accept button is bound like the other clickable views; onViewClicked opens the
    // confirmation dialog for it.
    view = Utils.findRequiredView(source, R.id.bt_success, "field 'btSuccess' and method 'onViewClicked'");
    target.btSuccess = Utils.castView(view, R.id.bt_success, "field 'btSuccess'", Button.class);
    btSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a repeated call fails on
    // the check instead of clearing twice.
    MainOrderDetilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbind.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRightImg = null;
    target.ivRight = null;
    target.orderCivHead = null;
    target.tvOrderType = null;
    target.llOrderSex = null;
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
    target.tvServiceMoney = null;
    target.tvInfo = null;
    target.llSendMessage = null;
    target.btSuccess = null;
    target.banner = null;

    // Removing each listener stops the views from holding the anonymous listeners, which refer
    // back to the activity; the saved views are then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    btSuccessView.setOnClickListener(null);
    btSuccessView = null;
  }
}
