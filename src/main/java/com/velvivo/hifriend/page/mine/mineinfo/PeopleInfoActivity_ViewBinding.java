/*
 * Connects PeopleInfoActivity to its layout. The constructor finds and casts twenty-seven view
 * fields, from the toolbar and app bar to the banner, list, refresh layout and rating bar. It sets
 * debounced listeners on seven views that all call onViewClicked. bar_back has a listener but no
 * field in the activity. unbind nulls every field, detaches the seven listeners and throws if the
 * binding was already cleared.
 */
package com.velvivo.hifriend.page.mine.mineinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velvivo.hifriend.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class PeopleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind reads it and then sets it to null, which is how a second unbind
   * is detected.
   */
  private PeopleInfoActivity target;

  /**
   * Views with listeners are kept here so unbind can reach them after the activity's fields are
   * nulled; barBackView is the only reference to bar_back.
   */
  private View ivBackView;

  private View ivEditView;

  private View ivOtherEditView;

  private View barJubaoView;

  private View barEditView;

  private View rlDiscussView;

  private View barBackView;

  @UiThread
  public PeopleInfoActivity_ViewBinding(PeopleInfoActivity target) {
    // Binds against the window's decor view, so every id below must exist in the content view set
    // before this call, or findRequiredView throws an exception naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleInfoActivity_ViewBinding(final PeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Here iv_back is cast to ImageView, whereas the other bindings in this document cast it to
    // RelativeLayout; castView throws if the view in this layout is of another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_edit and iv_other_edit report to the same onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_edit, "field 'ivOtherEdit' and method 'onViewClicked'");
    target.ivOtherEdit = Utils.castView(view, R.id.iv_other_edit, "field 'ivOtherEdit'", ImageView.class);
    ivOtherEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rz = Utils.findRequiredViewAsType(source, R.id.rz, "field 'rz'", ImageView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The three check views have tv names but are bound as ImageView, so the layout must hold
    // image views under these ids.
    target.tvPhoneCheck = Utils.findRequiredViewAsType(source, R.id.tv_phone_check, "field 'tvPhoneCheck'", ImageView.class);
    target.tvWxCheck = Utils.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", ImageView.class);
    target.tvIdcardCheck = Utils.findRequiredViewAsType(source, R.id.tv_idcard_check, "field 'tvIdcardCheck'", ImageView.class);
    target.tvMineSign = Utils.findRequiredViewAsType(source, R.id.tv_mine_sign, "field 'tvMineSign'", TextView.class);
    target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    target.ivJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.rlShape = Utils.findRequiredViewAsType(source, R.id.rl_shape, "field 'rlShape'", RelativeLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // Library widgets are bound the same way, and the class passed to each lookup must match the
    // type used in the layout.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rltop, "field 'rltop'", RelativeLayout.class);
    // bar_jubao, bar_edit and rl_discuss are stored in the activity and also kept here for their
    // listeners.
    view = Utils.findRequiredView(source, R.id.bar_jubao, "field 'barJubao' and method 'onViewClicked'");
    target.barJubao = Utils.castView(view, R.id.bar_jubao, "field 'barJubao'", RelativeLayout.class);
    barJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", RelativeLayout.class);
    barEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discuss, "field 'rlDiscuss' and method 'onViewClicked'");
    target.rlDiscuss = Utils.castView(view, R.id.rl_discuss, "field 'rlDiscuss'", RelativeLayout.class);
    rlDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    // bar_back has no field, so the listener is its only link to the activity, and barBackView is
    // what unbind uses to clear it.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    barBackView = view;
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
    PeopleInfoActivity target = this.target;
    // A second unbind throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-seven fields are nulled, so any later use of them in the activity throws
    // NullPointerException.
    target.ivBack = null;
    target.ivEdit = null;
    target.ivOtherEdit = null;
    target.toolbar = null;
    target.rz = null;
    target.llSex = null;
    target.civHead = null;
    target.tvName = null;
    target.tvPhoneCheck = null;
    target.tvWxCheck = null;
    target.tvIdcardCheck = null;
    target.tvMineSign = null;
    target.tvDiscuss = null;
    target.ivJia = null;
    target.tvKm = null;
    target.rlShape = null;
    target.tvAge = null;
    target.llUser = null;
    target.banner = null;
    target.rcv = null;
    target.appbar = null;
    target.smartRefreshLayout = null;
    target.rltop = null;
    target.barJubao = null;
    target.barEdit = null;
    target.rlDiscuss = null;
    target.simpleRatingBar = null;

    // Each of the seven listeners is removed so the views stop referring to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivOtherEditView.setOnClickListener(null);
    ivOtherEditView = null;
    barJubaoView.setOnClickListener(null);
    barJubaoView = null;
    barEditView.setOnClickListener(null);
    barEditView = null;
    rlDiscussView.setOnClickListener(null);
    rlDiscussView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
