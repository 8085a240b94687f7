/*
 * Exposes the RecyclerView of R.layout.fragment_work_calculate as the final field rcvCalculate;
 * callers get a binding from inflate, which passes the layout id and the default binding component
 * to ViewDataBinding.inflateInternal.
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
 * Binding for R.layout.fragment_work_calculate. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class FragmentWorkCalculateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCalculate;

  /**
   * The generated subclass passes in the view from slot 1 of mapBindings.
   */
  protected FragmentWorkCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvCalculate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCalculate = rcvCalculate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentWorkCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWorkCalculateBinding>inflateInternal(inflater, R.layout.fragment_work_calculate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
