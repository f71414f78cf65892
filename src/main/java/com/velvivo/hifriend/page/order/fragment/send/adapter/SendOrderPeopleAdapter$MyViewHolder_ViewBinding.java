/*
 * Binds the avatar image civ_head of one SendOrderPeopleAdapter row holder. MyViewHolder's
 * constructor reaches this class through ButterKnife.bind, with the row's inflated view as the
 * source, so each row gets its own binding.
 */
package com.velvivo.hifriend.page.order.fragment.send.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SendOrderPeopleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendOrderPeopleAdapter.MyViewHolder target;

  @UiThread
  public SendOrderPeopleAdapter$MyViewHolder_ViewBinding(SendOrderPeopleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderPeopleAdapter.MyViewHolder target = this.target;
    // unbind may run once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
  }
}
