/*
 * Holds an item layout's ivBg image view and tvTitle text view in final public fields, set once by
 * the subclass from its mapped view slots.
 */
package com.zalvavio.gangguannumberlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_point. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ItemPointBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ItemPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }
}
