/*
 * Holds typed references to the views of the activity_fan_kui layout: two EditTexts, a
 * NestedScrollView, a Toolbar and four TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_fan_kui. The bind overloads wrap a view
 * that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor sets each field once, and the final
 * modifiers keep them fixed after that.
 */
package com.melririx.modelmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.modelmain.R;

public abstract class ActivityFanKuiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLianxi;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFanKui;

  @NonNull
  public final TextView tvFankuiContent;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view already cast to its type. The parameter order here must match
   * the order in which it passes them, or the fields would hold the wrong views.
   */
  public ActivityFanKuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etLianxi, NestedScrollView nest, Toolbar toolbar, TextView tvFanKui,
      TextView tvFankuiContent, TextView tvLianxi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etLianxi = etLianxi;
    this.nest = nest;
    this.toolbar = toolbar;
    this.tvFanKui = tvFanKui;
    this.tvFankuiContent = tvFankuiContent;
    this.tvLianxi = tvLianxi;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanKuiBinding>inflateInternal(inflater, R.layout.activity_fan_kui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFanKuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanKuiBinding>inflateInternal(inflater, R.layout.activity_fan_kui, null, false, component);
  }

  /**
   * Looks up the binding for the view under the activity_fan_kui layout id, then casts the result
   * to this type.
   */
  public static ActivityFanKuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFanKuiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFanKuiBinding)bind(component, view, R.layout.activity_fan_kui);
  }
}
