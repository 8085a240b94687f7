/*
 * Holds the dialog layout's cancel and delete text views in final public fields, filled by the
 * subclass from its mapped view slots.
 */
package com.zalvavio.gangguannumberlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_delete. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }
}
