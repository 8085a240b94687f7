/*
 * Exposes the RecyclerView of R.layout.ac_func_unit_type as a final field; inflate builds the
 * binding through ViewDataBinding.inflateInternal with the layout id and the default component.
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
 * Binding for R.layout.ac_func_unit_type. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class AcFuncUnitTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTypes;

  protected AcFuncUnitTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTypes = rcvTypes;
  }

  /**
   * root may be null, as the annotation allows, and then the inflated view has no parent to take
   * layout parameters from.
   */
  @NonNull
  public static AcFuncUnitTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AcFuncUnitTypeBinding>inflateInternal(inflater, R.layout.ac_func_unit_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
