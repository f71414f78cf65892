/*
 * Connects AddSaveMoneyActivity's annotated fields to views in its layout and routes clicks on the
 * back and send views to its onViewClicked. The one-argument constructor searches from the
 * window's decor view; each required lookup fails if its id is absent, so the layout must contain
 * all seven ids. The two clickable views are kept in fields so unbind can detach their listeners;
 * unbind clears every field and throws if called a second time.
 */
package com.velvivo.hifriend.page.order.addsavemoney;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class AddSaveMoneyActivity_ViewBinding implements Unbinder {
  private AddSaveMoneyActivity target;

  private View ivBackView;

  private View btSendView;

  @UiThread
  public AddSaveMoneyActivity_ViewBinding(AddSaveMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSaveMoneyActivity_ViewBinding(final AddSaveMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first so the same instance can be cast into the field, kept for
    // unbinding and given a listener; the description text is used in the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before the re-enable step posted after
    // the previous handled click has run, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.gvUMoney = Utils.findRequiredViewAsType(source, R.id.gv_u_money, "field 'gvUMoney'", GridView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSaveMoneyActivity target = this.target;
    // A null target marks a binding already released, so a second unbind fails loudly instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.gvUMoney = null;
    target.tvTotalMoney = null;
    target.btSend = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
