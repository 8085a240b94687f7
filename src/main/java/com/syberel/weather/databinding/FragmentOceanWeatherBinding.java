/*
 * Binds the fragment_ocean_weather layout into one holder of typed references: two RecyclerViews
 * and five TextViews under a LinearLayout root. The inflate overloads create the tree and pass it
 * to bind. bind resolves each id in a fixed order and either returns a complete holder or throws,
 * so no field can be null afterwards. The holder only keeps references. Callers fill the text
 * views and attach adapters to the lists.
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

public final class FragmentOceanWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlHourlyRecyclerview;

  @NonNull
  public final RecyclerView rlMaxRecyclerview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTemp;

  private FragmentOceanWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlHourlyRecyclerview, @NonNull RecyclerView rlMaxRecyclerview,
      @NonNull TextView tvDate, @NonNull TextView tvDirection, @NonNull TextView tvLocation,
      @NonNull TextView tvSpeed, @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.rlHourlyRecyclerview = rlHourlyRecyclerview;
    this.rlMaxRecyclerview = rlMaxRecyclerview;
    this.tvDate = tvDate;
    this.tvDirection = tvDirection;
    this.tvLocation = tvLocation;
    this.tvSpeed = tvSpeed;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is returned detached.
   */
  @NonNull
  public static FragmentOceanWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOceanWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so the
    // value returned here is the layout root that bind expects. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ocean_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOceanWeatherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. For example, if tv_direction is absent, the block exits after
    // four lookups with id holding R.id.tv_direction. The three views already found are dropped,
    // and only that one missing id is reported.
    missingId: {
      id = R.id.rl_hourly_recyclerview;
      RecyclerView rlHourlyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rlHourlyRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_max_recyclerview;
      RecyclerView rlMaxRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentOceanWeatherBinding((LinearLayout) rootView, rlHourlyRecyclerview,
          rlMaxRecyclerview, tvDate, tvDirection, tvLocation, tvSpeed, tvTemp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
