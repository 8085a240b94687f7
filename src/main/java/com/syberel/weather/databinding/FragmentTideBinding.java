/*
 * Binds the fragment_tide layout into typed references: two nested LinearLayouts, the project's
 * FlowLayout, a RecyclerView and two TextViews under a LinearLayout root. inflate creates the tree
 * and always routes it through bind. bind resolves the six ids in a fixed order and throws for the
 * first absent one, so callers never receive a partly filled holder. Populating the views is left
 * entirely to callers.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;
import com.syberel.weather.widgets.FlowLayout;

public final class FragmentTideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain LinearLayout. The view under customCurveChart must be one, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout customCurveChart;

  /**
   * Must be the project's FlowLayout type for the same reason: the lookup result is assigned to a
   * FlowLayout variable.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerTide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  private FragmentTideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customCurveChart, @NonNull FlowLayout flowlayout,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerTide, @NonNull TextView tvDate,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.customCurveChart = customCurveChart;
    this.flowlayout = flowlayout;
    this.llHead = llHead;
    this.recyclerTide = recyclerTide;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout itself. The explicit addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checked in order: customCurveChart, flowlayout, ll_head, recycler_tide, tv_date,
    // tv_location. For example, a missing recycler_tide stops the block after four lookups and is
    // the only id reported.
    missingId: {
      id = R.id.customCurveChart;
      LinearLayout customCurveChart = ViewBindings.findChildViewById(rootView, id);
      if (customCurveChart == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_tide;
      RecyclerView recyclerTide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTide == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new FragmentTideBinding((LinearLayout) rootView, customCurveChart, flowlayout, llHead,
          recyclerTide, tvDate, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
