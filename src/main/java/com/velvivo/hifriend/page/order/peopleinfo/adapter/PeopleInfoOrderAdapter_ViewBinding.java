/*
 * Connects the @BindView fields declared on PeopleInfoOrderAdapter itself to views found in a
 * given source view. The constructor fills each field by id, and unbind clears them and forgets
 * the adapter. unbind throws if it is called a second time.
 */
package com.velvivo.hifriend.page.order.peopleinfo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class PeopleInfoOrderAdapter_ViewBinding implements Unbinder {
  private PeopleInfoOrderAdapter target;

  @UiThread
  public PeopleInfoOrderAdapter_ViewBinding(PeopleInfoOrderAdapter target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the source view with the given type, or it fails
    // immediately. This source must therefore contain the item's views, including bt_see.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvNeedService = Utils.findRequiredViewAsType(source, R.id.tv_need_service, "field 'tvNeedService'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The adapter-level button uses id bt_see, while the holder's button uses bt_goto, so the two
    // bindings expect different layouts.
    target.btSee = Utils.findRequiredViewAsType(source, R.id.bt_see, "field 'btSee'", Button.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleInfoOrderAdapter target = this.target;
    // A null target means the bindings were already cleared, so the repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.tvNeedService = null;
    target.tvType = null;
    target.btSee = null;
    target.tvOrderMoney = null;
    target.tvSaveMoney = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
