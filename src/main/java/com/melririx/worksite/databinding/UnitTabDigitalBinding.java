/*
 * Exposes the fifteen keys of the digital keypad layout: ten digit keys, a dot key, a switch key,
 * and back, clear and delete. It also inflates that layout into a binding. The fields are listed
 * and passed in name order, while UnitTabDigitalBindingImpl looks each view up by the slot its id
 * maps to and casts it into the matching parameter.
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
 * Binding for R.layout.unit_tab_digital. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class UnitTabDigitalBinding extends ViewDataBinding {
  /**
   * Digit keys 0 to 9 are TextViews, so callers can set their text directly; each field is final
   * and filled once.
   */
  @NonNull
  public final android.widget.TextView keyboardKey0;

  @NonNull
  public final android.widget.TextView keyboardKey1;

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
   * Back, clear and delete are typed as plain Views rather than TextViews, so TextView methods
   * need a cast on these three.
   */
  @NonNull
  public final android.view.View keyboardKeyBack;

  @NonNull
  public final android.view.View keyboardKeyClear;

  @NonNull
  public final android.view.View keyboardKeyDel;

  /**
   * Dot and switch are TextViews like the digit keys.
   */
  @NonNull
  public final android.widget.TextView keyboardKeyDot;

  @NonNull
  public final android.widget.TextView keyboardKeySwitch;

  /**
   * Parameter order follows the field names, not the slot numbers, so each argument has to be
   * matched by name; for example keyboardKeyBack receives bindings[14].
   */
  protected UnitTabDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView keyboardKey0,
      android.widget.TextView keyboardKey1,
      android.widget.TextView keyboardKey2,
      android.widget.TextView keyboardKey3,
      android.widget.TextView keyboardKey4,
      android.widget.TextView keyboardKey5,
      android.widget.TextView keyboardKey6,
      android.widget.TextView keyboardKey7,
      android.widget.TextView keyboardKey8,
      android.widget.TextView keyboardKey9,
      android.view.View keyboardKeyBack,
      android.view.View keyboardKeyClear,
      android.view.View keyboardKeyDel,
      android.widget.TextView keyboardKeyDot,
      android.widget.TextView keyboardKeySwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardKey0 = keyboardKey0;
    this.keyboardKey1 = keyboardKey1;
    this.keyboardKey2 = keyboardKey2;
    this.keyboardKey3 = keyboardKey3;
    this.keyboardKey4 = keyboardKey4;
    this.keyboardKey5 = keyboardKey5;
    this.keyboardKey6 = keyboardKey6;
    this.keyboardKey7 = keyboardKey7;
    this.keyboardKey8 = keyboardKey8;
    this.keyboardKey9 = keyboardKey9;
    this.keyboardKeyBack = keyboardKeyBack;
    this.keyboardKeyClear = keyboardKeyClear;
    this.keyboardKeyDel = keyboardKeyDel;
    this.keyboardKeyDot = keyboardKeyDot;
    this.keyboardKeySwitch = keyboardKeySwitch;
  }

  @NonNull
  public static UnitTabDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<UnitTabDigitalBinding>inflateInternal(inflater, R.layout.unit_tab_digital, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
