/*
 * Binds ServiceTagActivity's title, back button and tag container from the window's decor view,
 * and sends back-button clicks through ButterKnife's debouncing listener to onViewClicked().
 * unbind() may run once; it clears the three fields and the listener.
 */
package com.velvivo.hifriend.page.order.sendneedservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class ServiceTagActivity_ViewBinding implements Unbinder {
  private ServiceTagActivity target;

  private View ivBackView;

  @UiThread
  public ServiceTagActivity_ViewBinding(ServiceTagActivity target) {
    // The activity's content view must already be set, because every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTagActivity_ViewBinding(final ServiceTagActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.llTags = null;

    // Detaching the listener stops the view from holding the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
