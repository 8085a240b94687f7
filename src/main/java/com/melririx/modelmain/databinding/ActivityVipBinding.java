/*
 * Exposes five views of R.layout.activity_vip as public final fields: the RecyclerView, the
 * toolbar and three TextViews. The constructor takes them in name order and stores each once after
 * the base class is built, so they are set before any caller can read them.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_vip. The generated subclass fills every field once, in its constructor. */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAlipay;

  @NonNull
  public final android.widget.TextView tvVipXieYi;

  @NonNull
  public final android.widget.TextView tvWeChatPay;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAlipay,
      android.widget.TextView tvVipXieYi,
      android.widget.TextView tvWeChatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAlipay = tvAlipay;
    this.tvVipXieYi = tvVipXieYi;
    this.tvWeChatPay = tvWeChatPay;
  }
}
