/*
 * Exposes the two TextViews of R.layout.dialog_updata1, tvCancle and tvUpdate, as public final
 * fields. The constructor stores them once, right after the base class takes the binding
 * component, root and local field count.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_updata1. The generated subclass fills every field once, in its constructor. */
public abstract class DialogUpdata1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancle;

  @NonNull
  public final android.widget.TextView tvUpdate;

  protected DialogUpdata1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancle,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvUpdate = tvUpdate;
  }
}
