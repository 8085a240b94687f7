/*
 * Holds typed references to the views of the fragment_tsunami layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up six
 * required children by id in a fixed order and returns a binding only when all six are found;
 * otherwise it throws, naming the first id that was missing.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syberel.weather.R;
import com.zalvavio.gangguannumberlib.util.TextViewTypeFace;

public final class FragmentTsunamiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstOceanWeatherRel;

  @NonNull
  public final View tideView;

  @NonNull
  public final TextViewTypeFace tvTide;

  @NonNull
  public final TextViewTypeFace tvWeather;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View weatherView;

  /**
   * Private, so every instance comes from bind after each child has been checked for null.
   */
  private FragmentTsunamiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstOceanWeatherRel, @NonNull View tideView,
      @NonNull TextViewTypeFace tvTide, @NonNull TextViewTypeFace tvWeather,
      @NonNull ViewPager viewPager, @NonNull View weatherView) {
    this.rootView = rootView;
    this.firstOceanWeatherRel = firstOceanWeatherRel;
    this.tideView = tideView;
    this.tvTide = tvTide;
    this.tvWeather = tvWeather;
    this.viewPager = viewPager;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsunamiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsunamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params for
    // the root from it, and attaching is done below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tsunami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsunamiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the return and reaches the throw with id still set to the
    // failed lookup. For example, if tide_view is absent, id holds R.id.tide_view, not the earlier
    // first_ocean_weather_rel.
    missingId: {
      id = R.id.first_ocean_weather_rel;
      RelativeLayout firstOceanWeatherRel = ViewBindings.findChildViewById(rootView, id);
      if (firstOceanWeatherRel == null) {
        break missingId;
      }

      id = R.id.tide_view;
      View tideView = ViewBindings.findChildViewById(rootView, id);
      if (tideView == null) {
        break missingId;
      }

      id = R.id.tv_tide;
      TextViewTypeFace tvTide = ViewBindings.findChildViewById(rootView, id);
      if (tvTide == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextViewTypeFace tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weather_view;
      View weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTsunamiBinding((LinearLayout) rootView, firstOceanWeatherRel, tideView,
          tvTide, tvWeather, viewPager, weatherView);
    }
    // getResourceName turns the numeric id into package:type/entry text so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
