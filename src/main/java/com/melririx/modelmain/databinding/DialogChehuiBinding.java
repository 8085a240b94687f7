/*
 * Exposes four TextViews of R.layout.dialog_chehui as public final fields, stored once in the
 * constructor after the base class is built. The parameters run in name order, tvCancle, tvDelete,
 * tvSure, tvTitle, which differs from their slot numbers, so callers of this constructor must
 * match by name.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_chehui. The generated subclass fills every field once, in its constructor. */
public abstract class DialogChehuiBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancle;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSure;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogChehuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancle,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSure,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }
}
