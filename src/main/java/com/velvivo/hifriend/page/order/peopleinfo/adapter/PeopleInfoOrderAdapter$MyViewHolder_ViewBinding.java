/*
 * Connects a PeopleInfoOrderAdapter.MyViewHolder to the views in one inflated item layout. The
 * constructor looks up each view by id in the source view and stores it in the holder's fields.
 * unbind later clears those fields and this binder's own reference, and it may run only once.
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

public class PeopleInfoOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PeopleInfoOrderAdapter.MyViewHolder target;

  @UiThread
  public PeopleInfoOrderAdapter$MyViewHolder_ViewBinding(PeopleInfoOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the item layout or the view
    // has a different type, so a layout edit that drops or retypes one of these views breaks every
    // bind.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvNeedService = Utils.findRequiredViewAsType(source, R.id.tv_need_service, "field 'tvNeedService'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Here the button field btGoTo reads id bt_goto. The adapter's own field btSee uses bt_see
    // instead.
    target.btGoTo = Utils.findRequiredViewAsType(source, R.id.bt_goto, "field 'btGoTo'", Button.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleInfoOrderAdapter.MyViewHolder target = this.target;
    // The target being null shows an earlier unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release its views. After this, the holder's view fields
    // must not be used.
    target.tvTittle = null;
    target.tvNeedService = null;
    target.tvType = null;
    target.btGoTo = null;
    target.tvOrderMoney = null;
    target.tvSaveMoney = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
