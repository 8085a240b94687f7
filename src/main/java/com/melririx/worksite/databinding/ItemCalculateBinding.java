/*
 * Holds the single label view of the calculator list row and inflates that row layout into a
 * binding. ItemCalculateBindingImpl supplies the label from mapped slot 1 and keeps the dirty
 * state.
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
 * Binding for R.layout.item_calculate. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ItemCalculateBinding extends ViewDataBinding {
  /**
   * Final and filled only by the constructor, so callers reach the row's label through this field
   * without a view lookup.
   */
  @NonNull
  public final android.widget.TextView tvCalculateName;

  protected ItemCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCalculateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalculateName = tvCalculateName;
  }

  @NonNull
  public static ItemCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated row
    // is also added to root.
    return ViewDataBinding.<ItemCalculateBinding>inflateInternal(inflater, R.layout.item_calculate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
