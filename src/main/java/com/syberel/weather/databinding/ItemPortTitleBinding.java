/*
 * Binds the single title text view of a port-list heading row, rooted in a LinearLayout. inflate
 * creates the row and hands it to bind, which must find item_port_title under the root or it
 * throws.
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

/** View binding for R.layout.item_port_title. */
public final class ItemPortTitleBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemPortTitle;

  private ItemPortTitleBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView itemPortTitle) {
    this.rootView = rootView;
    this.itemPortTitle = itemPortTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // the optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_port_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_port_title;
      android.widget.TextView itemPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPortTitle == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding another kind of root throws.
      return new ItemPortTitleBinding((android.widget.LinearLayout) rootView, itemPortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
