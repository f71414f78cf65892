/*
 * Binds the send-order screen: each required view id in the layout is looked up, cast and stored
 * in a field of SendOrderActivity. Six of these views (back, start time, end time, send button,
 * tvXieyi and the service row) get click listeners that all call the activity's
 * onViewClicked(View) with the clicked view, so one method handles every tap. The binding holds
 * the activity and those six views. unbind() must run exactly once, after which the activity's
 * fields are null and the six views have no listeners.
 */
package com.velvivo.hifriend.page.order.sendneedservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class SendOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is also how a second unbind is
   * detected.
   */
  private SendOrderActivity target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind() nulls the
   * activity's fields first and still needs these to detach the listeners.
   */
  private View ivBackView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View btSendView;

  private View tvXieyiView;

  private View rlServiceView;

  @UiThread
  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    // The window's decor view is the search root, so the activity must have set its content view
    // before this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is not in the tree or the view
    // is not a TextView; the quoted string only appears in that exception's message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that take clicks are fetched untyped first, so the same object can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until the main
    // thread has run once after the first click, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.etServiceMoney = Utils.findRequiredViewAsType(source, R.id.et_service_money, "field 'etServiceMoney'", EditText.class);
    target.gvSex = Utils.findRequiredViewAsType(source, R.id.gv_sex, "field 'gvSex'", GridView.class);
    target.gvUMoney = Utils.findRequiredViewAsType(source, R.id.gv_u_money, "field 'gvUMoney'", GridView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvTimeFree = Utils.findRequiredViewAsType(source, R.id.tv_time_free, "field 'tvTimeFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUbi = Utils.findRequiredViewAsType(source, R.id.tv_ubi, "field 'tvUbi'", TextView.class);
    target.tvUMoney = Utils.findRequiredViewAsType(source, R.id.tv_u_money, "field 'tvUMoney'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'rlService' and method 'onViewClicked'");
    target.rlService = Utils.castView(view, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaveMoneyWenhao = Utils.findRequiredViewAsType(source, R.id.tv_save_money_wenhao, "field 'tvSaveMoneyWenhao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderActivity target = this.target;
    // Calling unbind twice throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding no longer references the activity even if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.ivRightImg = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvServiceType = null;
    target.etServiceMoney = null;
    target.gvSex = null;
    target.gvUMoney = null;
    target.etBeizhu = null;
    target.tvTimeFree = null;
    target.btSend = null;
    target.tvUbi = null;
    target.tvUMoney = null;
    target.tvService = null;
    target.tvSex = null;
    target.tvXieyi = null;
    target.tvTotalMoney = null;
    target.rlService = null;
    target.tvSaveMoneyWenhao = null;

    // Each listener is an anonymous class that captures target, so removing them stops the views
    // from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
  }
}
