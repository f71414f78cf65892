/*
 * Connects a MainContantFragment to the views in its inflated layout and sends taps on four filter
 * rows to the fragment's onViewClicked. The constructor looks up every view in the source view and
 * writes it into the fragment's fields. unbind later clears those fields and detaches the
 * listeners. The constructor must run first, and unbind can run only once: a second call throws
 * because the target has already been cleared.
 */
package com.velvivo.hifriend.page.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;

public class MainContantFragment_ViewBinding implements Unbinder {
  private MainContantFragment target;

  /**
   * Each row's raw view is kept here so unbind can still remove its listener after the fragment's
   * own field has been set to null.
   */
  private View llSelectView;

  private View llSoftView;

  private View llAdressView;

  private View llTypeView;

  @UiThread
  public MainContantFragment_ViewBinding(final MainContantFragment target, View source) {
    this.target = target;

    View view;
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // One lookup serves both the llSelect field and the click listener, so both refer to the same
    // view object.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier tap is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same handler and pass the tapped view, which is how the fragment
        // tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvSoft = Utils.findRequiredViewAsType(source, R.id.tv_soft, "field 'tvSoft'", TextView.class);
    target.ivSoft = Utils.findRequiredViewAsType(source, R.id.iv_soft, "field 'ivSoft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_soft, "field 'llSoft' and method 'onViewClicked'");
    target.llSoft = Utils.castView(view, R.id.ll_soft, "field 'llSoft'", LinearLayout.class);
    llSoftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView's layout id is Listview, not a name that matches the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.Listview, "field 'recyclerView'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_adress, "field 'llAdress' and method 'onViewClicked'");
    target.llAdress = Utils.castView(view, R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    llAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llback, "field 'llBack'", LinearLayout.class);
    // The ll_type row gets a listener but no fragment field, so the fragment reaches it only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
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
    MainContantFragment target = this.target;
    // The target is cleared before any field is touched, so a repeated unbind fails here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect = null;
    target.ivSelect = null;
    target.llSelect = null;
    target.tvSoft = null;
    target.ivSoft = null;
    target.llSoft = null;
    target.recyclerView = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.llAdress = null;
    target.smartRefreshLayout = null;
    target.tvType = null;
    target.ivType = null;
    target.llBack = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled just
    // above.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    llSoftView.setOnClickListener(null);
    llSoftView = null;
    llAdressView.setOnClickListener(null);
    llAdressView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
