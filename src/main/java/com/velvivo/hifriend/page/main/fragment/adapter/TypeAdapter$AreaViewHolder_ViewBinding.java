/*
 * Binds the TextView field of TypeAdapter's row holder from R.id.tv_ when the holder is created,
 * and clears it again in unbind.
 */
package com.velvivo.hifriend.page.main.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivo.hifriend.R;

public class TypeAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private TypeAdapter.AreaViewHolder target;

  @UiThread
  public TypeAdapter$AreaViewHolder_ViewBinding(TypeAdapter.AreaViewHolder target, View source) {
    this.target = target;

    // Throws at holder creation if the row layout has no TextView with id tv_.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.AreaViewHolder target = this.target;
    // The target is cleared on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
