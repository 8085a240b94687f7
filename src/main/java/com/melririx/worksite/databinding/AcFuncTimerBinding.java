/*
 * Holds the button and text view of R.layout.ac_func_timer as final public fields for direct use,
 * and inflate builds a binding by passing that layout id and the default binding component to
 * ViewDataBinding.inflateInternal.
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
 * Binding for R.layout.ac_func_timer. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class AcFuncTimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPick;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * The parameters come in field-name order, not slot order, and each view is stored under its own
   * name.
   */
  protected AcFuncTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnPick,
      android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPick = btnPick;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AcFuncTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AcFuncTimerBinding>inflateInternal(inflater, R.layout.ac_func_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
