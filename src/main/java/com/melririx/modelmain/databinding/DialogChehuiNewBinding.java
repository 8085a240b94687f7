package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_chehui_new. The generated subclass fills every field once, in its constructor. */
public abstract class DialogChehuiNewBinding extends ViewDataBinding {
  protected DialogChehuiNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
