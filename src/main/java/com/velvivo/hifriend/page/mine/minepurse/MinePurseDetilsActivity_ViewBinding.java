/*
 * Looks up the wallet-details screen's views and stores them in the activity's fields, and sends
 * clicks on the back area to onViewClicked through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and it may run only once.
 */
package com.velvivo.hifriend.page.mine.minepurse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;

public class MinePurseDetilsActivity_ViewBinding implements Unbinder {
  private MinePurseDetilsActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still reach the view to detach its listener after
   * the field is nulled.
   */
  private View ivBackView;

  @UiThread
  public MinePurseDetilsActivity_ViewBinding(MinePurseDetilsActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePurseDetilsActivity_ViewBinding(final MinePurseDetilsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // The debouncing listener ignores a quick second tap, so one burst of taps does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity captured at bind time, not this.target, so it still works after
        // target is cleared.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePurseDetilsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivRight = null;
    target.rcv = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops the view's hold on the activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
