package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_file_type. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ItemFileTypeBinding extends ViewDataBinding {
  protected ItemFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
