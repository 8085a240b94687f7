/*
 * Gives typed access to the fragment_weather layout: its RelativeLayout root plus six required
 * children, namely a CToolBar, an IndicatorView, two ImageViews, a TextView and a
 * ConsecutiveViewPager2. inflate builds the tree and delegates to bind. bind resolves each child
 * by id in declaration order and stops at the first one missing. A binding is therefore never
 * created with an unresolved field.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.selnovel.library.view.CToolBar;
import com.syberel.weather.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final ImageView ivChangeSkin;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private FragmentWeatherBinding(@NonNull RelativeLayout rootView, @NonNull CToolBar cToolBar,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivAddCity,
      @NonNull ImageView ivChangeSkin, @NonNull TextView tvCityName,
      @NonNull ConsecutiveViewPager2 viewPager) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.indicatorView = indicatorView;
    this.ivAddCity = ivAddCity;
    this.ivChangeSkin = ivChangeSkin;
    this.tvCityName = tvCityName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so no container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the layout's own
    // root rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call to the throw below, with id naming the lookup that
    // failed. If iv_change_skin were missing, cToolBar, indicator_view and iv_add_city would
    // already have been found and then discarded.
    missingId: {
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_add_city;
      ImageView ivAddCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R.id.iv_change_skin;
      ImageView ivChangeSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSkin == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ConsecutiveViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentWeatherBinding((RelativeLayout) rootView, cToolBar, indicatorView,
          ivAddCity, ivChangeSkin, tvCityName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
