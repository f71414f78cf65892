package com.velvivo.hifriend.page.order.fragment.send.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendOrderDetilsPeopleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendOrderDetilsPeopleAdapter.MyViewHolder target;

  @UiThread
  public SendOrderDetilsPeopleAdapter$MyViewHolder_ViewBinding(SendOrderDetilsPeopleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderDetilsPeopleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
  }
}
