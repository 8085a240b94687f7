package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_fby. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ActivityFbyBinding extends ViewDataBinding {
  protected ActivityFbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
