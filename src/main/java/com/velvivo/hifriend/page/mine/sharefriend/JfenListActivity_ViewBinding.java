/*
 * Fills JfenListActivity's bound fields with views found under a root view and sends back-button
 * clicks to onViewClicked. unbind clears those fields and the back listener. The back view is the
 * only one given a listener, so it is the only view held apart from the target's fields.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.view.View;
import android.widget.ImageView;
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

public class JfenListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind call then throws.
   */
  private JfenListActivity target;

  private View ivBackView;

  @UiThread
  public JfenListActivity_ViewBinding(JfenListActivity target) {
    // The decor view serves as the root, so every view in the activity's content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfenListActivity_ViewBinding(final JfenListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws, naming both the field and the method, if the back view's id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this activity's onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // The required lookup also checks the type; a view of another class throws instead of being
    // assigned.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JfenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRightImg = null;
    target.ivRight = null;
    target.rcv = null;
    target.smartRefreshLayout = null;

    // Detaching the listener stops the back view from reaching the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
