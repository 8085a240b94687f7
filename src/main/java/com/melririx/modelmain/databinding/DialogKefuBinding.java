package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_kefu. The generated subclass fills every field once, in its constructor. */
public abstract class DialogKefuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSure;

  protected DialogKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }
}
