/*
 * Binds SendOrderFragment's tab strip (tab_id) and pager (vp) from an inflated root and clears
 * them on unbind. The target is held only until unbind; after that its fields read null.
 */
package com.velvivo.hifriend.page.order.fragment.send;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.hifriend.R;

public class SendOrderFragment_ViewBinding implements Unbinder {
  private SendOrderFragment target;

  @UiThread
  public SendOrderFragment_ViewBinding(SendOrderFragment target, View source) {
    this.target = target;

    target.tabId = Utils.findRequiredViewAsType(source, R.id.tab_id, "field 'tabId'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderFragment target = this.target;
    // Guards against unbinding twice, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabId = null;
    target.vp = null;
  }
}
