/*
 * Connects EditMineInfoActivity to its layout. Thirteen view fields are looked up in the source
 * tree and assigned. Five of them get debounced listeners that forward to onViewClicked: back,
 * head image, sign text, birthday row and sex row. unbind nulls the thirteen fields, clears the
 * five listeners and refuses a second call.
 */
package com.velvivo.hifriend.page.mine.mineinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditMineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private EditMineInfoActivity target;

  private View ivBackView;

  private View civHeadView;

  private View etMineSignView;

  private View rlBirthdayView;

  private View rlSexView;

  @UiThread
  public EditMineInfoActivity_ViewBinding(EditMineInfoActivity target) {
    // Searches the whole window from its decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMineInfoActivity_ViewBinding(final EditMineInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each view with a listener is first fetched untyped so it can be stored for unbind, then cast
    // for the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRight gets no listener here, so taps on it are not routed to onViewClicked by this
    // binding.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEditHead = Utils.findRequiredViewAsType(source, R.id.rl_edit_head, "field 'rlEditHead'", RelativeLayout.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // The sign view is bound as a TextView with a click listener, and onViewClicked decides what a
    // tap on it does.
    view = Utils.findRequiredView(source, R.id.et_mine_sign, "field 'etMineSign' and method 'onViewClicked'");
    target.etMineSign = Utils.castView(view, R.id.et_mine_sign, "field 'etMineSign'", TextView.class);
    etMineSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The birthday and sex rows carry the listeners, while tvBirthday and tvSex are only assigned,
    // so the activity updates the text views and handles taps on the rows.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler and tvSave are plain lookups without listeners.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMineInfoActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.civHead = null;
    target.rlEditHead = null;
    target.etNickname = null;
    target.etMineSign = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.tvSex = null;
    target.rlSex = null;
    target.recycler = null;
    target.tvSave = null;

    // Only the five views with listeners are kept and cleared here; the other fields need just the
    // nulling above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    etMineSignView.setOnClickListener(null);
    etMineSignView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
  }
}
