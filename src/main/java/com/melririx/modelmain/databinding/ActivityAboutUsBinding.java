package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_about_us. The generated subclass fills every field once, in its constructor. */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
