/*
 * Connects MinePurseActivity's annotated fields to the views in its layout and routes five
 * clickable views to the activity's onViewClicked. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it. Views with click handlers are also kept in
 * private fields so that unbind can detach their listeners. unbind nulls every field and listener
 * so the activity no longer references its views, and it can succeed only once.
 */
package com.velvivo.hifriend.page.mine.minepurse;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class MinePurseActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null target marks the binding as already released.
   */
  private MinePurseActivity target;

  /**
   * Kept only so unbind can remove the click listener from this exact view.
   */
  private View viewIvBack;

  private View viewIvRight;

  private View viewTvDetils;

  private View viewBtPay;

  private View viewTvText;

  @UiThread
  public MinePurseActivity_ViewBinding(MinePurseActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePurseActivity_ViewBinding(final MinePurseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detils, "field 'tvDetils' and method 'onViewClicked'");
    target.tvDetils = Utils.castView(view, R.id.tv_detils, "field 'tvDetils'", TextView.class);
    viewTvDetils = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    viewBtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", TextView.class);
    viewTvText = view;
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
    MinePurseActivity target = this.target;
    // A second call to unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.tvDetils = null;
    target.tvMoney = null;
    target.btPay = null;
    target.ivRightImg = null;
    target.gv = null;
    target.cb = null;
    target.tvText = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvDetils.setOnClickListener(null);
    viewTvDetils = null;
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewTvText.setOnClickListener(null);
    viewTvText = null;
  }
}
