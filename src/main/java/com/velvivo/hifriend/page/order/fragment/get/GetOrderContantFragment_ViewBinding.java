/*
 * Binds a GetOrderContantFragment to its view: the RecyclerView under id Listview and the
 * SmartRefreshLayout under smartRefreshLayout, each checked for presence and type. Unbind clears
 * both fields and the target, so the fragment no longer holds the views, and a second unbind
 * throws.
 */
package com.velvivo.hifriend.page.order.fragment.get;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;

public class GetOrderContantFragment_ViewBinding implements Unbinder {
  private GetOrderContantFragment target;

  @UiThread
  public GetOrderContantFragment_ViewBinding(GetOrderContantFragment target, View source) {
    this.target = target;

    // The id is capitalised as Listview and differs from the field name recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.Listview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetOrderContantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
