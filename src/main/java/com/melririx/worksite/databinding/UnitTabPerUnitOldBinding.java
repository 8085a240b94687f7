/*
 * Exposes the sixteen numbered keys of the older per-unit keypad layout and inflates that layout
 * into a binding. Fields and constructor parameters are ordered by name as text, so 10 to 16 come
 * right after 1 and before 2. UnitTabPerUnitOldBindingImpl fetches key N from slot N and passes it
 * in that text order.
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
 * Binding for R.layout.unit_tab_per_unit_old. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class UnitTabPerUnitOldBinding extends ViewDataBinding {
  /**
   * Every key is a TextView, final and filled once by the constructor.
   */
  @NonNull
  public final android.widget.TextView keyboardKey1;

  /**
   * Keys 10 to 16 sit between key 1 and key 2 here because the names are sorted as text, not as
   * numbers.
   */
  @NonNull
  public final android.widget.TextView keyboardKey10;

  @NonNull
  public final android.widget.TextView keyboardKey11;

  @NonNull
  public final android.widget.TextView keyboardKey12;

  @NonNull
  public final android.widget.TextView keyboardKey13;

  @NonNull
  public final android.widget.TextView keyboardKey14;

  @NonNull
  public final android.widget.TextView keyboardKey15;

  @NonNull
  public final android.widget.TextView keyboardKey16;

  @NonNull
  public final android.widget.TextView keyboardKey2;

  @NonNull
  public final android.widget.TextView keyboardKey3;

  @NonNull
  public final android.widget.TextView keyboardKey4;

  @NonNull
  public final android.widget.TextView keyboardKey5;

  @NonNull
  public final android.widget.TextView keyboardKey6;

  @NonNull
  public final android.widget.TextView keyboardKey7;

  @NonNull
  public final android.widget.TextView keyboardKey8;

  @NonNull
  public final android.widget.TextView keyboardKey9;

  /**
   * The parameter order matches the field order above, so key 10 is the second argument and key 2
   * is the ninth.
   */
  protected UnitTabPerUnitOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyboardKey1,
      android.widget.TextView keyboardKey10,
      android.widget.TextView keyboardKey11,
      android.widget.TextView keyboardKey12,
      android.widget.TextView keyboardKey13,
      android.widget.TextView keyboardKey14,
      android.widget.TextView keyboardKey15,
      android.widget.TextView keyboardKey16,
      android.widget.TextView keyboardKey2,
      android.widget.TextView keyboardKey3,
      android.widget.TextView keyboardKey4,
      android.widget.TextView keyboardKey5,
      android.widget.TextView keyboardKey6,
      android.widget.TextView keyboardKey7,
      android.widget.TextView keyboardKey8,
      android.widget.TextView keyboardKey9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardKey1 = keyboardKey1;
    this.keyboardKey10 = keyboardKey10;
    this.keyboardKey11 = keyboardKey11;
    this.keyboardKey12 = keyboardKey12;
    this.keyboardKey13 = keyboardKey13;
    this.keyboardKey14 = keyboardKey14;
    this.keyboardKey15 = keyboardKey15;
    this.keyboardKey16 = keyboardKey16;
    this.keyboardKey2 = keyboardKey2;
    this.keyboardKey3 = keyboardKey3;
    this.keyboardKey4 = keyboardKey4;
    this.keyboardKey5 = keyboardKey5;
    this.keyboardKey6 = keyboardKey6;
    this.keyboardKey7 = keyboardKey7;
    this.keyboardKey8 = keyboardKey8;
    this.keyboardKey9 = keyboardKey9;
  }

  @NonNull
  public static UnitTabPerUnitOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<UnitTabPerUnitOldBinding>inflateInternal(inflater, R.layout.unit_tab_per_unit_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
