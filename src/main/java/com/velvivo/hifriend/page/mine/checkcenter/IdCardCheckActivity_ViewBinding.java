/*
 * Connects an IdCardCheckActivity to its title bar, name and ID number inputs, and submit button.
 * Taps on the back area and the submit button go to onViewClicked. unbind clears the fields and
 * the two listeners and may run only once.
 */
package com.velvivo.hifriend.page.mine.checkcenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class IdCardCheckActivity_ViewBinding implements Unbinder {
  private IdCardCheckActivity target;

  /**
   * The two clickable views are saved so unbind can remove their listeners after the activity's
   * fields are null.
   */
  private View ivBackView;

  private View btSendView;

  @UiThread
  public IdCardCheckActivity_ViewBinding(IdCardCheckActivity target) {
    // This uses the window's decor view, so binding must happen after the activity sets its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardCheckActivity_ViewBinding(final IdCardCheckActivity target, View source) {
    this.target = target;

    View view;
    // The back control is a RelativeLayout here, so castView throws if the layout declares another
    // type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and submit share one handler, which receives the tapped view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    // The name and ID number fields have no listeners; their text is read only when the activity
    // chooses to.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The submit button is the second route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
    btSendView = view;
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
    IdCardCheckActivity target = this.target;
    // Clearing target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.ivRightImg = null;
    target.ivRight = null;
    target.etName = null;
    target.etIdcard = null;
    target.btSend = null;

    // Listeners are removed through the saved views because ivBack and btSend were just nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
