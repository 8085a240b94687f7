/*
 * Holds the fragment layout's RecyclerView and its tvGangHistory text view in final public fields,
 * set by the subclass from its mapped view slots.
 */
package com.zalvavio.gangguannumberlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_main. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvGangHistory;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0, because the
   * layout observes no fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvGangHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvGangHistory = tvGangHistory;
  }
}
