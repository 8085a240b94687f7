/*
 * Exposes tvCancel and tvZhuXiao as public final fields. The protected constructor takes them in
 * that order and passes the root and observed-field count on to ViewDataBinding.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_zhuxiao2. The generated subclass fills every field once, in its constructor. */
public abstract class DialogZhuxiao2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvZhuXiao;

  protected DialogZhuxiao2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvZhuXiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvZhuXiao = tvZhuXiao;
  }
}
