package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.activity_web. The generated subclass fills every field once, in its constructor. */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
