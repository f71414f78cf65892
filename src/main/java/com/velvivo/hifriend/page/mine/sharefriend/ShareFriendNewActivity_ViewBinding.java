/*
 * Binds ShareFriendNewActivity's views to its fields and sends clicks from eleven views to its
 * single onViewClicked(View), which switches on the view id. Each clickable view is also kept in a
 * private field so unbind can detach its listener. Every lookup throws an IllegalStateException
 * naming the field when the layout lacks the id or the view has a different type, so a binding
 * either completes or fails at construction. unbind clears every field and listener and throws if
 * run a second time.
 */
package com.velvivo.hifriend.page.mine.sharefriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class ShareFriendNewActivity_ViewBinding implements Unbinder {
  private ShareFriendNewActivity target;

  private View llBackView;

  private View btDuihuanView;

  private View btShareFriendView;

  private View btShareOrderView;

  private View btShareBuyView;

  private View rbNowView;

  private View rbHisView;

  private View llYqPeopleNumView;

  private View llFirstOrderView;

  private View llFirstBuyView;

  private View ivYqView;

  @UiThread
  public ShareFriendNewActivity_ViewBinding(ShareFriendNewActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendNewActivity_ViewBinding(final ShareFriendNewActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: fetched untyped, cast into the activity's
    // field, stored for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The clicked view is passed on as p0 so onViewClicked can tell the eleven sources apart by
    // id; the debouncing listener drops a repeat tap that arrives before the previous click is
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.ivWenhao = Utils.findRequiredViewAsType(source, R.id.iv_wenhao, "field 'ivWenhao'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_duihuan, "field 'btDuihuan' and method 'onViewClicked'");
    target.btDuihuan = Utils.castView(view, R.id.bt_duihuan, "field 'btDuihuan'", Button.class);
    btDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'shareCode'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvFirstScore = Utils.findRequiredViewAsType(source, R.id.tv_first_score, "field 'tvFirstScore'", TextView.class);
    target.tvFirstBuy = Utils.findRequiredViewAsType(source, R.id.tv_first_buy, "field 'tvFirstBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_share_friend, "field 'btShareFriend' and method 'onViewClicked'");
    target.btShareFriend = Utils.castView(view, R.id.bt_share_friend, "field 'btShareFriend'", Button.class);
    btShareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share_order, "field 'btShareOrder' and method 'onViewClicked'");
    target.btShareOrder = Utils.castView(view, R.id.bt_share_order, "field 'btShareOrder'", Button.class);
    btShareOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share_buy, "field 'btShareBuy' and method 'onViewClicked'");
    target.btShareBuy = Utils.castView(view, R.id.bt_share_buy, "field 'btShareBuy'", Button.class);
    btShareBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both radio buttons route through onViewClicked, where each sets the list type and resends
    // the request.
    view = Utils.findRequiredView(source, R.id.rb_now, "field 'rbNow' and method 'onViewClicked'");
    target.rbNow = Utils.castView(view, R.id.rb_now, "field 'rbNow'", RadioButton.class);
    rbNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_his, "field 'rbHis' and method 'onViewClicked'");
    target.rbHis = Utils.castView(view, R.id.rb_his, "field 'rbHis'", RadioButton.class);
    rbHisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view has no listener here; its row clicks come from the adapter the activity
    // installs.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_yq_people_num, "field 'llYqPeopleNum' and method 'onViewClicked'");
    target.llYqPeopleNum = Utils.castView(view, R.id.ll_yq_people_num, "field 'llYqPeopleNum'", LinearLayout.class);
    llYqPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_order, "field 'llFirstOrder' and method 'onViewClicked'");
    target.llFirstOrder = Utils.castView(view, R.id.ll_first_order, "field 'llFirstOrder'", LinearLayout.class);
    llFirstOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_first_buy, "field 'llFirstBuy' and method 'onViewClicked'");
    target.llFirstBuy = Utils.castView(view, R.id.ll_first_buy, "field 'llFirstBuy'", LinearLayout.class);
    llFirstBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYqScore = Utils.findRequiredViewAsType(source, R.id.tv_yq_score, "field 'tvYqScore'", TextView.class);
    target.tvYqOrder = Utils.findRequiredViewAsType(source, R.id.tv_yq_order, "field 'tvYqOrder'", TextView.class);
    target.tvYqBuy = Utils.findRequiredViewAsType(source, R.id.tv_yq_buy, "field 'tvYqBuy'", TextView.class);
    // iv_yq has a listener but no field on the activity, so it is only fetched untyped and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_yq, "method 'onViewClicked'");
    ivYqView = view;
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
    ShareFriendNewActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.llBack = null;
    target.ivWenhao = null;
    target.tvMoney = null;
    target.btDuihuan = null;
    target.shareCode = null;
    target.tvPeopleNum = null;
    target.tvFirstScore = null;
    target.tvFirstBuy = null;
    target.btShareFriend = null;
    target.btShareOrder = null;
    target.btShareBuy = null;
    target.rbNow = null;
    target.rbHis = null;
    target.rcv = null;
    target.llYqPeopleNum = null;
    target.llFirstOrder = null;
    target.llFirstBuy = null;
    target.tvYqScore = null;
    target.tvYqOrder = null;
    target.tvYqBuy = null;

    // Each listener is removed because the anonymous listener keeps a reference to the target
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btDuihuanView.setOnClickListener(null);
    btDuihuanView = null;
    btShareFriendView.setOnClickListener(null);
    btShareFriendView = null;
    btShareOrderView.setOnClickListener(null);
    btShareOrderView = null;
    btShareBuyView.setOnClickListener(null);
    btShareBuyView = null;
    rbNowView.setOnClickListener(null);
    rbNowView = null;
    rbHisView.setOnClickListener(null);
    rbHisView = null;
    llYqPeopleNumView.setOnClickListener(null);
    llYqPeopleNumView = null;
    llFirstOrderView.setOnClickListener(null);
    llFirstOrderView = null;
    llFirstBuyView.setOnClickListener(null);
    llFirstBuyView = null;
    // iv_yq is detached like the others even though it has no field on the activity.
    ivYqView.setOnClickListener(null);
    ivYqView = null;
  }
}
