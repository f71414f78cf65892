/*
 * Binds the views of the send-order details screen to fields of a SendOrderDetilsActivity and
 * sends clicks on four of them to its onViewClicked handler. The constructor looks up each id
 * under a root view, casts the view to the field's type and stores it on the target. It also keeps
 * its own references to the clickable views so that unbind can detach their listeners later.
 * unbind reverses all of this and may run only once per binding.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class SendOrderDetilsActivity_ViewBinding implements Unbinder {
  private SendOrderDetilsActivity target;

  /**
   * This field and the next three click views are held here because unbind nulls the target's
   * fields before it clears the listeners, so it needs its own references.
   */
  private View ivBackClickView;

  private View tvSaveClickView;

  private View btPaySaveMoneyClickView;

  private View rjStjClickView;

  @UiThread
  public SendOrderDetilsActivity_ViewBinding(SendOrderDetilsActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's inflated content; construct this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderDetilsActivity_ViewBinding(final SendOrderDetilsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing from the layout. A layout edit that drops an id therefore fails here at bind time
    // rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is fetched once untyped, cast for its field and then given a listener. The
    // description names both the field and the method, so a missing-id error points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // only once. All four listeners share that handler, which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay_save_money, "field 'btPaySaveMoney' and method 'onViewClicked'");
    target.btPaySaveMoney = Utils.castView(view, R.id.bt_pay_save_money, "field 'btPaySaveMoney'", Button.class);
    btPaySaveMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rcvUser = Utils.findRequiredViewAsType(source, R.id.rcv_user, "field 'rcvUser'", RecyclerView.class);
    target.llUsers = Utils.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // Id rl_stj is bound to a field named rjStj; the two names differ, so search by the id when
    // editing the layout.
    view = Utils.findRequiredView(source, R.id.rl_stj, "field 'rjStj' and method 'onViewClicked'");
    target.rjStj = Utils.castView(view, R.id.rl_stj, "field 'rjStj'", RelativeLayout.class);
    rjStjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderDetilsActivity target = this.target;
    // Because the target is nulled right after this check, a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be collected even if the activity object outlives them.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvSave = null;
    target.ivRight = null;
    target.tvContent = null;
    target.tvSaveMoney = null;
    target.btPaySaveMoney = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSex = null;
    target.tvServiceMoney = null;
    target.tvInfo = null;
    target.tvCenter = null;
    target.rcvUser = null;
    target.llUsers = null;
    target.rcv = null;
    target.rjStj = null;

    // Removing the listeners drops the anonymous classes, each of which captures target, so the
    // views no longer keep the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    btPaySaveMoneyClickView.setOnClickListener(null);
    btPaySaveMoneyClickView = null;
    rjStjClickView.setOnClickListener(null);
    rjStjClickView = null;
  }
}
