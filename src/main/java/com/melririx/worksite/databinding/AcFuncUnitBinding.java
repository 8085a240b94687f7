/*
 * Holds the frame panel and the four from and to unit and value text views of
 * R.layout.ac_func_unit as final public fields. The static inflate passes the layout id and the
 * default component to ViewDataBinding.inflateInternal and returns the binding it builds.
 */
package com.melririx.worksite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.worksite.R;

/**
 * Binding for R.layout.ac_func_unit. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class AcFuncUnitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flPanel;

  @NonNull
  public final android.widget.TextView tvFromUnit;

  @NonNull
  public final android.widget.TextView tvFromValue;

  @NonNull
  public final android.widget.TextView tvToUnit;

  @NonNull
  public final android.widget.TextView tvToValue;

  /**
   * The five views arrive in field-name order, and each is assigned to the field of the same name,
   * whatever slot mapBindings gave it.
   */
  protected AcFuncUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flPanel,
      android.widget.TextView tvFromUnit,
      android.widget.TextView tvFromValue,
      android.widget.TextView tvToUnit,
      android.widget.TextView tvToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPanel = flPanel;
    this.tvFromUnit = tvFromUnit;
    this.tvFromValue = tvFromValue;
    this.tvToUnit = tvToUnit;
    this.tvToValue = tvToValue;
  }

  @NonNull
  public static AcFuncUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AcFuncUnitBinding>inflateInternal(inflater, R.layout.ac_func_unit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
