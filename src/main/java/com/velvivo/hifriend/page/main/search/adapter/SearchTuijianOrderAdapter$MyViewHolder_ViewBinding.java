package com.velvivo.hifriend.page.main.search.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;

public class SearchTuijianOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchTuijianOrderAdapter.MyViewHolder target;

  @UiThread
  public SearchTuijianOrderAdapter$MyViewHolder_ViewBinding(SearchTuijianOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_jubao, "field 'llReport'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.orderSimpleRatingBar = Utils.findRequiredViewAsType(source, R.id.order_simpleRatingBar, "field 'orderSimpleRatingBar'", ScaleRatingBar.class);
    target.btGetOrder = Utils.findRequiredViewAsType(source, R.id.bt_getOrder, "field 'btGetOrder'", Button.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.ll_send_message, "field 'llSendMessage'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTuijianOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReport = null;
    target.tvName = null;
    target.tvOrderMoney = null;
    target.tvKm = null;
    target.tvTime = null;
    target.tvScore = null;
    target.tvContent = null;
    target.tvType = null;
    target.orderSimpleRatingBar = null;
    target.btGetOrder = null;
    target.ivHead = null;
    target.llSendMessage = null;
    target.ivType = null;
  }
}
