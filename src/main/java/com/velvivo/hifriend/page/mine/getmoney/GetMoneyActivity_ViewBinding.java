/*
 * Connects GetMoneyActivity to its layout. The constructor looks up each required view in the
 * source tree, stores it in the activity's fields and sets listeners that all call onViewClicked.
 * The seven views with listeners are also kept here so unbind can detach them. tv_tixian and
 * tv_xieyi are held only here, because the activity has no field for them. unbind may run once,
 * and after it the activity's view fields are null.
 */
package com.velvivo.hifriend.page.mine.getmoney;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private GetMoneyActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can still reach it to clear its listener
   * after the activity's own field is nulled.
   */
  private View ivBackView;

  private View tvSaveView;

  private View tvUnbindView;

  private View tvBindCardView;

  private View btDuihuanView;

  private View tixianView;

  private View xieyiView;

  @UiThread
  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    // Without an explicit source, the search starts at the window's decor view and covers the
    // whole activity layout. The content view must already be set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMoneyActivity_ViewBinding(final GetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it. The quoted text names the field in the
    // exception thrown when the id is absent or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts to the main thread re-enables them. A quick double tap therefore reaches onViewClicked
    // once, with the clicked view whose id the activity switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five are plain lookups with no listener, because the activity only writes to them.
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardUser = Utils.findRequiredViewAsType(source, R.id.tv_card_user, "field 'tvCardUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_card, "field 'tvBindCard' and method 'onViewClicked'");
    target.tvBindCard = Utils.castView(view, R.id.tv_bind_card, "field 'tvBindCard'", TextView.class);
    tvBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_duihuan, "field 'btDuihuan' and method 'onViewClicked'");
    target.btDuihuan = Utils.castView(view, R.id.bt_duihuan, "field 'btDuihuan'", Button.class);
    btDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tixian has no field in the activity, so only the listener is set; the view must still
    // exist, or binding throws.
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xieyi is wired the same way: it gets a listener but no field, and is kept only in
    // xieyiView.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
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
    GetMoneyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, for example
    // from a reply that arrives after the screen is gone.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.tvJifen = null;
    target.llBankCard = null;
    target.tvCardName = null;
    target.tvCardNo = null;
    target.tvCardUser = null;
    target.tvUnbind = null;
    target.tvBindCard = null;
    target.etMoney = null;
    target.btDuihuan = null;

    // Clearing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    tvBindCardView.setOnClickListener(null);
    tvBindCardView = null;
    btDuihuanView.setOnClickListener(null);
    btDuihuanView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
