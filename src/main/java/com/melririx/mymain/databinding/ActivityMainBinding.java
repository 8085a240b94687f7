package com.melririx.mymain.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.valrotia.base.util.EasyNavigationBar;

/**
 * Binding for R.layout.activity_main, which the app's main screen and the counting module's own
 * main screen share: it is the counting module's binding with the banner slot added.
 */
public abstract class ActivityMainBinding extends com.zalvavio.gangguannumberlib.databinding.ActivityMainBinding {
  @NonNull
  public final FrameLayout frameBanner;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBanner, EasyNavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount, navBar);
    this.frameBanner = frameBanner;
  }
}
