/*
 * Exposes one LinearLayout (conPrice) and three TextViews (tvVipName, tvVipOriPrice, tvVipPrice)
 * as public final fields. A subclass supplies them once through the protected constructor.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.item_vip_money. The generated subclass fills every field once, in its constructor. */
public abstract class ItemVipMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout conPrice;

  @NonNull
  public final android.widget.TextView tvVipName;

  @NonNull
  public final android.widget.TextView tvVipOriPrice;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  /**
   * The parameters follow alphabetical order of the ids, so tvVipOriPrice comes before tvVipPrice
   * even where a subclass numbers its slots the other way.
   */
  protected ItemVipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout conPrice,
      android.widget.TextView tvVipName,
      android.widget.TextView tvVipOriPrice,
      android.widget.TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conPrice = conPrice;
    this.tvVipName = tvVipName;
    this.tvVipOriPrice = tvVipOriPrice;
    this.tvVipPrice = tvVipPrice;
  }
}
