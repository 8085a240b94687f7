package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.unit_tab_per_unit. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class UnitTabPerUnitBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvData;

  protected UnitTabPerUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvData = rcvData;
  }
}
