/*
 * Holds the toolbar and button views of R.layout.activity_ke_fu as public final fields, so callers
 * reach them without findViewById. The constructor takes them already found and stores them after
 * the base class is set up.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_ke_fu. The generated subclass fills every field once, in its constructor. */
public abstract class ActivityKeFuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvButton;

  protected ActivityKeFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvButton = tvButton;
  }
}
