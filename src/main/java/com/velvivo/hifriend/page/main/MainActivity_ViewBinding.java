/*
 * Connects MainActivity's fifteen annotated fields to its layout and nine of its views to
 * onViewClicked. The constructor finds each id under the source view, checks its type and stores
 * it; the five bottom buttons, iv_sy, ll_send_need, ll_give_service and ll_dialog also get a
 * debounced listener that forwards to onViewClicked, while vp, rg_bottom, rl_bottm, tv_num,
 * pop_layout and ll_dismiss are only stored. unbind nulls the fields, then removes the listeners,
 * and may run only once.
 */
package com.velvivo.hifriend.page.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view that gets a listener is kept here, so unbind can remove the listener after the
   * target's fields are nulled.
   */
  private View rbGroundView;

  private View rbMainView;

  private View rbSendView;

  private View rbMessageView;

  private View rbMineView;

  private View ivSyView;

  private View llSendNeedView;

  private View llGiveServiceView;

  private View llDialogView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if vp is missing or is not a NoScrollViewPager.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.rb_ground, "field 'rbGround' and method 'onViewClicked'");
    target.rbGround = Utils.castView(view, R.id.rb_ground, "field 'rbGround'", RadioButton.class);
    rbGroundView = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main, "field 'rbMain' and method 'onViewClicked'");
    target.rbMain = Utils.castView(view, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    rbMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_send, "field 'rbSend' and method 'onViewClicked'");
    // rb_send is cast to Button, not RadioButton, so any Button in the layout passes; its clicks
    // go to the same onViewClicked.
    target.rbSend = Utils.castView(view, R.id.rb_send, "field 'rbSend'", Button.class);
    rbSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rbMessage' and method 'onViewClicked'");
    target.rbMessage = Utils.castView(view, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    rbMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onViewClicked'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg_bottom gets no listener: tab clicks come through each button's own listener above.
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rlBottm = Utils.findRequiredViewAsType(source, R.id.rl_bottm, "field 'rlBottm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sy, "field 'ivSy' and method 'onViewClicked'");
    target.ivSy = Utils.castView(view, R.id.iv_sy, "field 'ivSy'", ImageView.class);
    ivSyView = view;
    // Debounced like the others: a click that arrives before the previous click's posted re-enable
    // has run on the main thread is dropped, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_need, "field 'llSendNeed' and method 'onViewClicked'");
    target.llSendNeed = Utils.castView(view, R.id.ll_send_need, "field 'llSendNeed'", LinearLayout.class);
    llSendNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_give_service, "field 'llGiveService' and method 'onViewClicked'");
    target.llGiveService = Utils.castView(view, R.id.ll_give_service, "field 'llGiveService'", LinearLayout.class);
    llGiveServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pop_layout and ll_dismiss are stored without listeners; of the three, only ll_dialog
    // forwards clicks.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog, "field 'llDialog' and method 'onViewClicked'");
    target.llDialog = Utils.castView(view, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
    llDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDismiss = Utils.findRequiredViewAsType(source, R.id.ll_dismiss, "field 'llDismiss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the saved views above, not these fields,
    // are used for that.
    target.vp = null;
    target.rbGround = null;
    target.rbMain = null;
    target.rbSend = null;
    target.rbMessage = null;
    target.rbMine = null;
    target.rgBottom = null;
    target.rlBottm = null;
    target.ivSy = null;
    target.tvNum = null;
    target.llSendNeed = null;
    target.llGiveService = null;
    target.popLayout = null;
    target.llDialog = null;
    target.llDismiss = null;

    // Each listener is an anonymous class holding target; clearing it stops the views from keeping
    // the activity reachable.
    rbGroundView.setOnClickListener(null);
    rbGroundView = null;
    rbMainView.setOnClickListener(null);
    rbMainView = null;
    rbSendView.setOnClickListener(null);
    rbSendView = null;
    rbMessageView.setOnClickListener(null);
    rbMessageView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
    ivSyView.setOnClickListener(null);
    ivSyView = null;
    llSendNeedView.setOnClickListener(null);
    llSendNeedView = null;
    llGiveServiceView.setOnClickListener(null);
    llGiveServiceView = null;
    llDialogView.setOnClickListener(null);
    llDialogView = null;
  }
}
