/*
 * Wires an OrderRewardActivity's views into its fields and links its back control to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, so it only succeeds after the activity's content is in place. Each lookup throws an
 * IllegalStateException naming the field when the id is missing or the view has a different type.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.view.View;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;

public class OrderRewardActivity_ViewBinding implements Unbinder {
  private OrderRewardActivity target;

  /**
   * Kept so unbind can detach the listener, since the anonymous listener holds a reference to the
   * target activity.
   */
  private View ivBackView;

  @UiThread
  public OrderRewardActivity_ViewBinding(OrderRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRewardActivity_ViewBinding(final OrderRewardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    View view;
    // The back view is fetched untyped once so the same reference serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // dispatched; here it calls the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRewardActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llScore = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRightImg = null;
    target.ivRight = null;
    target.rcv = null;
    target.smartRefreshLayout = null;
    target.tvScore = null;

    // Removing the listener drops the view's link back to the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
