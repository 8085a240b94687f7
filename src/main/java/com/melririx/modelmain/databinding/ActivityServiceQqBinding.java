/*
 * Exposes the back image, progress bar and WebView of R.layout.activity_service_qq as public final
 * fields, set once in the constructor. The parameters come in name order, unlike their slot
 * numbers in the subclass, so each view must be passed to the matching parameter.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_service_qq. The generated subclass fills every field once, in its constructor. */
public abstract class ActivityServiceQqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBreak;

  @NonNull
  public final android.widget.ProgressBar pbNumber;

  @NonNull
  public final android.webkit.WebView wvAgreement;

  protected ActivityServiceQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBreak,
      android.widget.ProgressBar pbNumber,
      android.webkit.WebView wvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBreak = ivBreak;
    this.pbNumber = pbNumber;
    this.wvAgreement = wvAgreement;
  }
}
