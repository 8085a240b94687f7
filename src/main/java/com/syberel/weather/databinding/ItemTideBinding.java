/*
 * Binds the time, height and type text views of one tide row under a LinearLayout root. inflate
 * builds the row from item_tide and calls bind; bind checks the three ids in order, so the error
 * names the earliest one missing, and on success builds the binding with the root cast to
 * LinearLayout.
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

/** View binding for R.layout.item_tide. */
public final class ItemTideBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvType;

  private ItemTideBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvTime,
      @NonNull android.widget.TextView tvHeight,
      @NonNull android.widget.TextView tvType) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvHeight = tvHeight;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tide, parent, false);
    // parent is nullable in the signature, yet attaching calls parent.addView, so a true
    // attachToParent needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTideBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block with id set to the view not found; the code after it turns that id
    // into its resource name for the exception message, for example naming tv_type when only it is
    // missing.
    missingId: {
      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_height;
      android.widget.TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }
      id = R.id.tv_type;
      android.widget.TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      return new ItemTideBinding((android.widget.LinearLayout) rootView, tvTime, tvHeight, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
