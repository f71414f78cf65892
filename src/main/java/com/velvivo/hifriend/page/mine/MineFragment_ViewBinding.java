/*
 * Butter Knife binding for MineFragment. The constructor finds each annotated view in the
 * fragment's root, stores it in the fragment's field and attaches a DebouncingOnClickListener that
 * forwards clicks to onViewClicked. Views that take clicks are also kept in fields of this class
 * so unbind can detach their listeners. After unbind the fragment's view fields are null, and a
 * second unbind throws IllegalStateException.
 */
package com.velvivo.hifriend.page.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;
import com.velvivo.hifriend.view.ShapeImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * released.
   */
  private MineFragment target;

  /**
   * Each of these keeps one clickable view so unbind can remove its listener. rl_info is reachable
   * only through infoView, because the fragment has no field for it.
   */
  private View minePurpersView;
  private View memberCenterView;
  private View checkCenterView;
  private View sendFriendView;
  private View settingView;
  private View helpView;
  private View infoView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", ShapeImageView.class);
    // Lookup and cast are separate steps so the same View object can fill the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_mine_purpers, "field 'rlMinePurpers' and method 'onViewClicked'");
    target.rlMinePurpers = Utils.castView(view, R.id.rl_mine_purpers, "field 'rlMinePurpers'", RelativeLayout.class);
    minePurpersView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Member_center, "field 'rlMemberCenter' and method 'onViewClicked'");
    target.rlMemberCenter = Utils.castView(view, R.id.rl_Member_center, "field 'rlMemberCenter'", RelativeLayout.class);
    memberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_center, "field 'rlCheckCenter' and method 'onViewClicked'");
    target.rlCheckCenter = Utils.castView(view, R.id.rl_check_center, "field 'rlCheckCenter'", RelativeLayout.class);
    checkCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_friend, "field 'rlSendFriend' and method 'onViewClicked'");
    target.rlSendFriend = Utils.castView(view, R.id.rl_send_friend, "field 'rlSendFriend'", RelativeLayout.class);
    sendFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName and tvMoney have no click handler, so they are only looked up and cast in one step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_info is fetched only to attach the listener and is never cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    infoView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.rlMinePurpers = null;
    target.rlMemberCenter = null;
    target.rlCheckCenter = null;
    target.rlSendFriend = null;
    target.rlSetting = null;
    target.tvName = null;
    target.tvMoney = null;
    target.rlHelp = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    minePurpersView.setOnClickListener(null);
    minePurpersView = null;
    memberCenterView.setOnClickListener(null);
    memberCenterView = null;
    checkCenterView.setOnClickListener(null);
    checkCenterView = null;
    sendFriendView.setOnClickListener(null);
    sendFriendView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
