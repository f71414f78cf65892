/*
 * Connects SettingActivity to its layout. It finds the title and back views by id and attaches a
 * debouncing click listener to each of the seven tappable rows; each listener forwards to
 * onViewClicked. The views that carry listeners are kept in fields so unbind can detach them.
 * Unbind also clears the activity's bound fields and its own target reference.
 */
package com.velvivo.hifriend.page.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private SettingActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the fields from disclaimer to
   * feedback serve the same purpose.
   */
  private View ivBackView;

  private View disclaimerView;

  private View aboutView;

  private View privacyView;

  private View customerServiceView;

  private View communityRuleView;

  private View feedbackView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source, and the message names the
    // field or method described in the string passed here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back view is cast to RelativeLayout because the field is declared with that type; a
    // different widget under iv_back fails here.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one just handled, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows without a field are still looked up by id, only so the listener can be attached.
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'onViewClicked'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_community_rule, "method 'onViewClicked'");
    communityRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    feedbackView = view;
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
    SettingActivity target = this.target;
    // A second call finds target null and throws, so the bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;

    // Removing the listeners drops the anonymous classes' references to the activity before the
    // view fields are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    communityRuleView.setOnClickListener(null);
    communityRuleView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
