package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

/** View binding for R.layout.item_jie_ri. */
public final class ItemJieRiBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvSpan;

  @NonNull
  public final android.view.View line;

  private ItemJieRiBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvName,
      @NonNull android.widget.TextView tvDate,
      @NonNull android.widget.TextView tvSpan,
      @NonNull android.view.View line) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvSpan = tvSpan;
    this.line = line;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJieRiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jie_ri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJieRiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tv_span;
      android.widget.TextView tvSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvSpan == null) {
        break missingId;
      }
      id = R.id.line;
      android.view.View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      return new ItemJieRiBinding((android.widget.LinearLayout) rootView, tvName, tvDate, tvSpan, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
