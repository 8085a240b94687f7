/*
 * Binds the name text view of one row in the city search results, rooted in a LinearLayout.
 * inflate builds the row and calls bind; bind alone serves a root inflated elsewhere.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

/** View binding for R.layout.item_search_city. */
public final class ItemSearchCityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvName;

  private ItemSearchCityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView.
    View root = inflater.inflate(R.layout.item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a missing tv_name is the only way out of the block, and the thrown
      // message names that id through the resources.
      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      return new ItemSearchCityBinding((android.widget.LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
