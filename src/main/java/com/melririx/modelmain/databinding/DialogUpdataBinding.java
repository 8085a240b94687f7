/*
 * Exposes tvCancel and tvSure as public final fields. The protected constructor takes them in that
 * order, after the root and the observed-field count; those two go on to ViewDataBinding.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_updata. The generated subclass fills every field once, in its constructor. */
public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSure;

  protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }
}
