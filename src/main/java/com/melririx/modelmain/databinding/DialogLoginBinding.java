/*
 * Exposes three TextViews of R.layout.dialog_login as public final fields, isAgreement, tvQQLogin
 * and tvWxLogin, each stored once in the constructor after the base class is built. The subclass
 * must pass them in this name order, which is the reverse of their slot numbers.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.dialog_login. The generated subclass fills every field once, in its constructor. */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView isAgreement;

  @NonNull
  public final android.widget.TextView tvQQLogin;

  @NonNull
  public final android.widget.TextView tvWxLogin;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView isAgreement,
      android.widget.TextView tvQQLogin,
      android.widget.TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isAgreement = isAgreement;
    this.tvQQLogin = tvQQLogin;
    this.tvWxLogin = tvWxLogin;
  }
}
