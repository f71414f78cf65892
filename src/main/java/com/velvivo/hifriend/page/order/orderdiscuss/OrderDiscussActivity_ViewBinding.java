/*
 * Binds every view field of OrderDiscussActivity from the activity window and routes taps on the
 * back and send buttons to the single onViewClicked(View), which tells them apart by id. The two
 * clickable views are also kept in ivBackView and btSendView, because unbind needs them to detach
 * the listeners after the target's fields are cleared. unbind may run once; a second call throws.
 */
package com.velvivo.hifriend.page.order.orderdiscuss;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDiscussActivity_ViewBinding implements Unbinder {
  private OrderDiscussActivity target;

  private View ivBackView;

  private View btSendView;

  @UiThread
  public OrderDiscussActivity_ViewBinding(OrderDiscussActivity target) {
    // Without a given root the decor view is used, so every id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDiscussActivity_ViewBinding(final OrderDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Required lookup: a missing iv_back fails here, and the message names both the field and the
    // method tied to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as p0, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Same pattern as the back button, with its own listener instance.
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
    OrderDiscussActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what lets the null check above catch a second
    // call.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.civHead = null;
    target.tvName = null;
    target.tvOrderTitle = null;
    target.ratingBar = null;
    target.etContent = null;
    target.btSend = null;

    // Detaching the listeners drops the reference to the activity that they hold through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
