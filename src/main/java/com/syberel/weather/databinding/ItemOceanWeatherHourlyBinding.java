/*
 * Holds the four text views of one hourly ocean-weather row and the LinearLayout that roots them.
 * inflate builds the row from its layout and passes the root to bind, which looks up each required
 * view by id and fails on the first one it can't find; getRoot hands back the root for the caller
 * to place or reuse.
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

/** View binding for R.layout.item_ocean_weather_hourly. */
public final class ItemOceanWeatherHourlyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTemp;

  @NonNull
  public final android.widget.TextView tvDirection;

  @NonNull
  public final android.widget.TextView tvSpeed;

  private ItemOceanWeatherHourlyBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvTime,
      @NonNull android.widget.TextView tvTemp,
      @NonNull android.widget.TextView tvDirection,
      @NonNull android.widget.TextView tvSpeed) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTemp = tvTemp;
    this.tvDirection = tvDirection;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOceanWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params and never attaches; attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ocean_weather_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOceanWeatherHourlyBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view, for example
    // tv_direction if tv_time and tv_temp were found.
    int id;
    missingId: {
      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_temp;
      android.widget.TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }
      id = R.id.tv_direction;
      android.widget.TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }
      id = R.id.tv_speed;
      android.widget.TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }
      // The cast throws if the bound root is not a LinearLayout.
      return new ItemOceanWeatherHourlyBinding((android.widget.LinearLayout) rootView, tvTime, tvTemp, tvDirection, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
