/*
 * Holds the time and speed text views of one row of the ocean-weather maximum list, rooted in a
 * LinearLayout. inflate builds the row and passes it to bind, which finds each view by id among
 * the root's descendants and throws naming the first one missing.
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

/** View binding for R.layout.item_ocean_weather_max. */
public final class ItemOceanWeatherMaxBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvSpeed;

  private ItemOceanWeatherMaxBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvTime,
      @NonNull android.widget.TextView tvSpeed) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOceanWeatherMaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ocean_weather_max, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself never attaches, so the
    // root is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOceanWeatherMaxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just sought, so tv_speed is
    // reported only when tv_time was found.
    missingId: {
      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_speed;
      android.widget.TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }
      return new ItemOceanWeatherMaxBinding((android.widget.LinearLayout) rootView, tvTime, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
