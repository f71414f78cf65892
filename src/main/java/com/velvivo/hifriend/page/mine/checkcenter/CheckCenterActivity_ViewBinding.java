/*
 * Connects CheckCenterActivity's annotated fields to the views in its layout. Clicks from the back
 * view and the four check rows all go to the activity's single onViewClicked, which tells them
 * apart by view id. The lookups happen once, in the two-argument constructor, under the given root
 * view or, in the one-argument form, under the window's decor view. unbind clears every field and
 * listener and can run only once, because a second call throws.
 */
package com.velvivo.hifriend.page.mine.checkcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class CheckCenterActivity_ViewBinding implements Unbinder {
  private CheckCenterActivity target;

  /**
   * Each clickable view is also held here, so unbind can remove its listener after the activity's
   * fields have been nulled.
   */
  private View ivBackView;

  private View rlPhoneCheckView;

  private View rlWxCheckView;

  private View rlIdcardCheckView;

  private View rlBankcardCheckView;

  @UiThread
  public CheckCenterActivity_ViewBinding(CheckCenterActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCenterActivity_ViewBinding(final CheckCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the stated class,
    // and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // All five listeners forward to the same method, and the debouncing base class filters out
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.tv_phone_type, "field 'tvPhoneType'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // The row id is used both for the field cast and for the click hookup, so removing it from the
    // layout breaks both.
    view = Utils.findRequiredView(source, R.id.rl_phone_check, "field 'rlPhoneCheck' and method 'onViewClicked'");
    target.rlPhoneCheck = Utils.castView(view, R.id.rl_phone_check, "field 'rlPhoneCheck'", RelativeLayout.class);
    rlPhoneCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxType = Utils.findRequiredViewAsType(source, R.id.tv_wx_type, "field 'tvWxType'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx_check, "field 'rlWxCheck' and method 'onViewClicked'");
    target.rlWxCheck = Utils.castView(view, R.id.rl_wx_check, "field 'rlWxCheck'", RelativeLayout.class);
    rlWxCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdcardType = Utils.findRequiredViewAsType(source, R.id.tv_idcard_type, "field 'tvIdcardType'", TextView.class);
    target.ivIdcard = Utils.findRequiredViewAsType(source, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_check, "field 'rlIdcardCheck' and method 'onViewClicked'");
    target.rlIdcardCheck = Utils.castView(view, R.id.rl_idcard_check, "field 'rlIdcardCheck'", RelativeLayout.class);
    rlIdcardCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.tvBankcardType = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_type, "field 'tvBankcardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bankcard_check, "field 'rlBankcardCheck' and method 'onViewClicked'");
    target.rlBankcardCheck = Utils.castView(view, R.id.rl_bankcard_check, "field 'rlBankcardCheck'", RelativeLayout.class);
    rlBankcardCheckView = view;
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
    // The local copy lets the field be nulled at once, so a repeated unbind hits the exception
    // rather than clearing the bindings a second time.
    CheckCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null releases the activity's references to the views.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.tvPhoneType = null;
    target.ivPhone = null;
    target.rlPhoneCheck = null;
    target.tvWxType = null;
    target.ivWx = null;
    target.rlWxCheck = null;
    target.tvIdcardType = null;
    target.ivIdcard = null;
    target.rlIdcardCheck = null;
    target.ivRightImg = null;
    target.tvBankcardType = null;
    target.rlBankcardCheck = null;

    // Listeners are removed through the saved views because the matching activity fields were set
    // to null just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlPhoneCheckView.setOnClickListener(null);
    rlPhoneCheckView = null;
    rlWxCheckView.setOnClickListener(null);
    rlWxCheckView = null;
    rlIdcardCheckView.setOnClickListener(null);
    rlIdcardCheckView = null;
    rlBankcardCheckView.setOnClickListener(null);
    rlBankcardCheckView = null;
  }
}
