/*
 * Fills the eight view fields of MineInfoOrderAdapter.MyViewHolder from one item view. No click
 * listeners are set here, btGoTo included, so unbind only nulls fields.
 */
package com.velvivo.hifriend.page.mine.mineinfo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class MineInfoOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MineInfoOrderAdapter.MyViewHolder target;

  /**
   * Takes the item view directly rather than a window, so each holder binds to its own row, and
   * every id must exist in that row.
   */
  @UiThread
  public MineInfoOrderAdapter$MyViewHolder_ViewBinding(MineInfoOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvNeedService = Utils.findRequiredViewAsType(source, R.id.tv_need_service, "field 'tvNeedService'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // btGoTo is only assigned here, and any handling of its taps is not set by this binding.
    target.btGoTo = Utils.findRequiredViewAsType(source, R.id.bt_goto, "field 'btGoTo'", Button.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoOrderAdapter.MyViewHolder target = this.target;
    // unbind refuses a second call, then nulls the eight fields, leaving the holder with no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
