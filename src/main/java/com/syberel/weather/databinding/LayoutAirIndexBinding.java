/*
 * Binds the layout_air_index layout: a ConstraintLayout root holding a DashBoardProgressBar, two
 * Guidelines and seven TextViews, each exposed as a public final field. The one-argument inflate
 * delegates to the three-argument form with no parent, which inflates the layout and hands the
 * root to bind. bind looks up the ten children in a fixed order and either returns a binding with
 * every field filled or throws, so no field of an existing instance is null.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;
import com.syberel.weather.widgets.DashBoardProgressBar;

public final class LayoutAirIndexBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashBoardProgressBar customProgressBar;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView tvAirNum;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm10;

  /**
   * Bound to the view with id tv_pm2_5, so this field's name and the layout id differ.
   */
  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvSo2;

  private LayoutAirIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashBoardProgressBar customProgressBar, @NonNull Guideline line1,
      @NonNull Guideline line2, @NonNull TextView tvAirNum, @NonNull TextView tvCo,
      @NonNull TextView tvNo2, @NonNull TextView tvO3, @NonNull TextView tvPm10,
      @NonNull TextView tvPm25, @NonNull TextView tvSo2) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAirNum = tvAirNum;
    this.tvCo = tvCo;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvSo2 = tvSo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params can come from it while
    // attaching stays under the check below; attachToParent true needs a non-null parent, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_air_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup: any null result breaks out to
    // the throw below and skips the constructor.
    missingId: {
      // Lookups run in field order and each sets id first, so if customProgressBar is found but
      // line1 is not, id still equals R.id.line1 when the block is left and the exception names
      // line1.
      id = R.id.customProgressBar;
      DashBoardProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_air_num;
      TextView tvAirNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNum == null) {
        break missingId;
      }

      id = R.id.tv_co;
      TextView tvCo = ViewBindings.findChildViewById(rootView, id);
      if (tvCo == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
        break missingId;
      }

      id = R.id.tv_pm2_5;
      TextView tvPm25 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm25 == null) {
        break missingId;
      }

      id = R.id.tv_so2;
      TextView tvSo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSo2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutAirIndexBinding((ConstraintLayout) rootView, customProgressBar, line1, line2,
          tvAirNum, tvCo, tvNo2, tvO3, tvPm10, tvPm25, tvSo2);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message; the failure surfaces as a NullPointerException, so callers that want to catch it
    // must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
