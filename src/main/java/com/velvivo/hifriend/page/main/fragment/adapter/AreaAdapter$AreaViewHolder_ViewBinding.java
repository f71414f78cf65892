/*
 * Binds and releases the single TextView field of AreaAdapter's row holder: the constructor looks
 * it up by R.id.tv_ in the inflated row, and unbind clears it.
 */
package com.velvivo.hifriend.page.main.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class AreaAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private AreaAdapter.AreaViewHolder target;

  @UiThread
  public AreaAdapter$AreaViewHolder_ViewBinding(AreaAdapter.AreaViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks R.id.tv_ or that view is not a TextView; the quoted field
    // name goes into the error message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.AreaViewHolder target = this.target;
    // The target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
