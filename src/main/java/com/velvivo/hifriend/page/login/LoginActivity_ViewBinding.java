/*
 * Connects LoginActivity's annotated fields and click method to its views: et_phone and et_code
 * are only looked up and stored, while tv_get_code, bt_login and tv_buy_code also get debounced
 * listeners that call onViewClicked. unbind nulls the five fields and removes the three listeners,
 * and may run only once.
 */
package com.velvivo.hifriend.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvGetCodeView;

  private View btLoginView;

  private View tvBuyCodeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or its view is not an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debounced listener drops a click that arrives before the re-enable posted by the
    // previous click has run on the main thread; clicks after that pass through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_code, "field 'tvBuyCode' and method 'onViewClicked'");
    target.tvBuyCode = Utils.castView(view, R.id.tv_buy_code, "field 'tvBuyCode'", TextView.class);
    tvBuyCodeView = view;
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
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btLogin = null;
    target.tvBuyCode = null;

    // The anonymous listeners capture target; removing them stops these views from holding the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvBuyCodeView.setOnClickListener(null);
    tvBuyCodeView = null;
  }
}
