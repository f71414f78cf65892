/*
 * Connects ToTopActivity's view fields to views found in a source view, wires the back button to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view. Every lookup is required, so a layout missing any of these ids fails at
 * bind time. unbind clears each field and the click listener, and it may be called only once.
 */
package com.velvivo.hifriend.page.order.totop;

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

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.view.ShapeImageView;

public class ToTopActivity_ViewBinding implements Unbinder {
  private ToTopActivity target;

  /**
   * Kept separately so that unbind can remove the click listener after the target's fields have
   * been cleared.
   */
  private View ivBackView;

  @UiThread
  public ToTopActivity_ViewBinding(ToTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToTopActivity_ViewBinding(final ToTopActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back view is looked up once and serves both as the ivBack field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", ShapeImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvUMoney = Utils.findRequiredViewAsType(source, R.id.tv_u_money, "field 'tvUMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToTopActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.rcv = null;
    target.ivRightImg = null;
    target.civ = null;
    target.tvRank = null;
    target.tvUMoney = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
