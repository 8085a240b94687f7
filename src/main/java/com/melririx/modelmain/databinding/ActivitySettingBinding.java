/*
 * Holds typed references to the views of the activity_setting layout: one ConstraintLayout named
 * con1, a Toolbar and eight TextViews. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting. The two bind overloads look up
 * the binding for a view that has already been inflated. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The constructor assigns each field once, and
 * since the fields are final they keep those views for the life of the binding.
 */
package com.melririx.modelmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.modelmain.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheHui;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuiLogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Parameters arrive in alphabetical field order, not in layout order. The subclass has to pass
   * the views in exactly this sequence, or for example tvLogOut would receive the view meant for
   * tvCheHui.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con1, Toolbar toolbar, TextView tvCheHui, TextView tvLogOut,
      TextView tvPrivacy, TextView tvThree, TextView tvTitle, TextView tvTuiLogin,
      TextView tvUserAgreement, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con1 = con1;
    this.toolbar = toolbar;
    this.tvCheHui = tvCheHui;
    this.tvLogOut = tvLogOut;
    this.tvPrivacy = tvPrivacy;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTuiLogin = tvTuiLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to that parent. With
   * attachToRoot false, the parent is used only for the layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere until the caller adds
   * it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Looks up the binding for the view under R.layout.activity_setting and casts the result to this
   * type.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
