/*
 * Connects VipAcriviry's annotated fields and click handler to the views of its layout, and undoes
 * this in unbind. The constructor looks up each view by id under the given root and stores it in
 * the activity's field. For the four clickable views it also attaches a DebouncingOnClickListener
 * that forwards to onViewClicked. Those four views are kept here so that unbind can detach their
 * listeners after clearing every field it set; unbind works only once.
 */
package com.velvivo.hifriend.page.mine.vip;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipAcriviry_ViewBinding implements Unbinder {
  private VipAcriviry target;

  private View ivBackView;

  private View ivRightView;

  private View btBuyMonthVipView;

  private View btBuyYearVipView;

  @UiThread
  public VipAcriviry_ViewBinding(VipAcriviry target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipAcriviry_ViewBinding(final VipAcriviry target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw if the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener filters clicks that come in quick succession. The rest reach
    // onViewClicked with the clicked view, whose id chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    // black and llOne are bound but get no listener; only the four ids listed in onViewClicked's
    // annotation do.
    target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", LinearLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_buy_month_vip, "field 'btBuyMonthVip' and method 'onViewClicked'");
    target.btBuyMonthVip = Utils.castView(view, R.id.bt_buy_month_vip, "field 'btBuyMonthVip'", Button.class);
    btBuyMonthVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_buy_year_vip, "field 'btBuyYearVip' and method 'onViewClicked'");
    target.btBuyYearVip = Utils.castView(view, R.id.bt_buy_year_vip, "field 'btBuyYearVip'", Button.class);
    btBuyYearVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.ivVipType = Utils.findRequiredViewAsType(source, R.id.iv_vip_type, "field 'ivVipType'", ImageView.class);
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAcriviry target = this.target;
    // target is cleared right after this check, so a second call to unbind fails here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvVipType = null;
    target.black = null;
    target.gv = null;
    target.llOne = null;
    target.btBuyMonthVip = null;
    target.btBuyYearVip = null;
    target.tvVipLevel = null;
    target.ivVipType = null;
    target.civ = null;

    // Detaching the listeners removes their references to the activity, so these views no longer
    // keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btBuyMonthVipView.setOnClickListener(null);
    btBuyMonthVipView = null;
    btBuyYearVipView.setOnClickListener(null);
    btBuyYearVipView = null;
  }
}
