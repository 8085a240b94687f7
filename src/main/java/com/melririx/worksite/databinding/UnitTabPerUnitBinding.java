/*
 * Exposes the list of the per-unit tab layout and inflates that layout into a binding.
 * UnitTabPerUnitBindingImpl passes the RecyclerView from mapped slot 1.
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
 * Binding for R.layout.unit_tab_per_unit. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class UnitTabPerUnitBinding extends ViewDataBinding {
  /**
   * Final and filled once; nothing in this binding sets an adapter or layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvData;

  protected UnitTabPerUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvData = rcvData;
  }

  @NonNull
  public static UnitTabPerUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<UnitTabPerUnitBinding>inflateInternal(inflater, R.layout.unit_tab_per_unit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
