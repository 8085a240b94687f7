/*
 * Binds the simple_list_page layout: a LinearLayout root holding a CToolBar and a RecyclerView.
 * Both inflate methods end in bind, which may also be called on a view inflated elsewhere; bind
 * checks for the toolbar first and then the list, and throws on the first one missing instead of
 * returning a partly filled binding.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnovel.library.view.CToolBar;
import com.syberel.weather.R;

public final class SimpleListPageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  private SimpleListPageBinding(@NonNull LinearLayout rootView, @NonNull CToolBar cToolBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is handled below; attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.simple_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The toolbar is checked first, so when both views are missing the message names cToolBar,
      // not recyclerView.
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SimpleListPageBinding((LinearLayout) rootView, cToolBar, recyclerView);
    }
    // getResourceName gives a readable name of the form package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
