/*
 * Gives typed access to the layout_home_weather_day layout: a ConstraintLayout root with one
 * ImageView and five TextViews. Both inflate methods end in bind, which is also the entry point
 * for a view inflated elsewhere. bind finds each child by id in field order and either builds the
 * binding with all six views or throws, naming the first one it could not find.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

public final class LayoutHomeWeatherDayBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeather;

  private LayoutHomeWeatherDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeather, @NonNull TextView tvAir, @NonNull TextView tvDay,
      @NonNull TextView tvFlag, @NonNull TextView tvTemp, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvAir = tvAir;
    this.tvDay = tvDay;
    this.tvFlag = tvFlag;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWeatherDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWeatherDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params come from it while attaching is
    // handled below; a true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_home_weather_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWeatherDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup; if ivWeather and tvAir exist but tv_day is missing, the
      // block breaks with id equal to R.id.tv_day, and the message below names that view.
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutHomeWeatherDayBinding((ConstraintLayout) rootView, ivWeather, tvAir, tvDay,
          tvFlag, tvTemp, tvWeather);
    }
    // getResourceName yields a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
