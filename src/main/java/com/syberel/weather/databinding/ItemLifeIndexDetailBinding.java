/*
 * Binds a list-row layout with a name, two text lines and an icon to typed fields so callers skip
 * repeated lookups. inflate builds the row's view tree and may add it to a parent, then hands it
 * to bind. bind finds the four required children by id in a fixed order and either returns the
 * binding or throws, naming the first id it could not find. The root view must be a LinearLayout.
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

/** View binding for R.layout.item_life_index_detail. */
public final class ItemLifeIndexDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvAdj;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.ImageView ivIcon;

  private ItemLifeIndexDetailBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvAdj,
      @NonNull android.widget.TextView tvDes,
      @NonNull android.widget.ImageView ivIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAdj = tvAdj;
    this.tvDes = tvDes;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeIndexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflated row itself is returned while parent still
    // supplies its layout params. When attachToParent is true, parent must be non-null despite
    // @Nullable, or addView throws.
    View root = inflater.inflate(R.layout.item_life_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeIndexDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view.
    // If tv_adj is absent, for example, tvName is found, id is R.id.tv_adj, and the message below
    // names that resource.
    missingId: {
      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_adj;
      android.widget.TextView tvAdj = ViewBindings.findChildViewById(rootView, id);
      if (tvAdj == null) {
        break missingId;
      }
      id = R.id.tv_des;
      android.widget.TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLifeIndexDetailBinding((android.widget.LinearLayout) rootView, tvName, tvAdj, tvDes, ivIcon);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
