/*
 * Binds MainFragment's view fields from its inflated layout and routes clicks on five of them to
 * onViewClicked. The constructor looks up each required view by id, and the lookup fails with the
 * field's name if the view is missing or has the wrong type. Clickable views are also kept here so
 * their listeners can be removed. unbind clears the fragment's fields and those listeners, and it
 * throws if called a second time.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvivo.hifriend.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the fragment's own
   * fields are nulled.
   */
  private View tvLocationView;

  private View llSearchView;

  private View ivSelectTypeView;

  private View ivVipView;

  private View ivShareView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Temporary holder for views that need both a cast into a field and a click listener.
    View view;
    target.tabId = Utils.findRequiredViewAsType(source, R.id.tab_id, "field 'tabId'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked with
    // the clicked view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click handler; only the five views below and above with listeners reach
    // onViewClicked.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_type, "field 'ivSelectType' and method 'onViewClicked'");
    target.ivSelectType = Utils.castView(view, R.id.iv_select_type, "field 'ivSelectType'", RelativeLayout.class);
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip' and method 'onViewClicked'");
    target.ivVip = Utils.castView(view, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabId = null;
    target.vp = null;
    target.banner = null;
    target.ivLocation = null;
    target.ivJia = null;
    target.tvLocation = null;
    target.llSearch = null;
    target.etSearch = null;
    target.ivSelectType = null;
    target.appbar = null;
    target.toolbar = null;
    target.ivVip = null;
    target.ivShare = null;

    // Removing the listeners drops their references back to the fragment, so the views no longer
    // hold it after unbinding.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
