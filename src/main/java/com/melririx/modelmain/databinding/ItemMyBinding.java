package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.item_my. The generated subclass fills every field once, in its constructor. */
public abstract class ItemMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
