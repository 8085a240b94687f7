/*
 * Gives typed, final access to the page's tab strip, toolbar and view pager. The fields never
 * change after construction, so callers can hold them for the binding's lifetime.
 */
package com.zalvavio.gangguannumberlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_point_result. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ActivityPointResultBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityPointResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Java requires the super call first; _localFieldCount sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
