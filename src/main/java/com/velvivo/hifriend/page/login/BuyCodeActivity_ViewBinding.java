/*
 * Connects BuyCodeActivity's annotated fields and click method to its views: the constructor finds
 * each id under the source view, checks its type and stores it, and gives iv_back and bt_buy a
 * debounced listener that calls onViewClicked. unbind undoes this and may run only once.
 */
package com.velvivo.hifriend.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class BuyCodeActivity_ViewBinding implements Unbinder {
  private BuyCodeActivity target;

  private View ivBackView;

  private View btBuyView;

  @UiThread
  public BuyCodeActivity_ViewBinding(BuyCodeActivity target) {
    // Looks in the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCodeActivity_ViewBinding(final BuyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The text names the field and method in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClicked'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
    btBuyView = view;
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
    BuyCodeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.etPhone = null;
    target.btBuy = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
  }
}
