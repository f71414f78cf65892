/*
 * Binds SendOrderContantFragment's recyclerView to the view with id Listview and its
 * smartRefreshLayout to the view with id smartRefreshLayout, both inside the given root, and
 * clears both on unbind. The constructor must run after that root is inflated, because each lookup
 * is required and fails when the id is missing or has another type.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;

public class SendOrderContantFragment_ViewBinding implements Unbinder {
  private SendOrderContantFragment target;

  @UiThread
  public SendOrderContantFragment_ViewBinding(SendOrderContantFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.Listview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderContantFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
