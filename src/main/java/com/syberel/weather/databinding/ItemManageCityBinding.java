/*
 * Binds the city row of a city-management list, with city name, temperature, weather text, a
 * location icon, a weather icon and the iv_del view, to typed fields. inflate builds the row and
 * may attach it to a parent, then delegates to bind. bind looks up all six required children by id
 * in a fixed order and stops at the first one absent, throwing a NullPointerException that names
 * its resource. The row's root must be a LinearLayout, which the constructor stores and getRoot
 * returns.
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

/** View binding for R.layout.item_manage_city. */
public final class ItemManageCityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvTemp;

  @NonNull
  public final android.widget.TextView tvWeather;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.ImageView ivWeather;

  /**
   * ivDel is typed TextView, so the view under R.id.iv_del in the layout must be a TextView; an
   * ImageView there would fail with ClassCastException during bind.
   */
  @NonNull
  public final android.widget.TextView ivDel;

  private ItemManageCityBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView tvCity,
      @NonNull android.widget.TextView tvTemp,
      @NonNull android.widget.TextView tvWeather,
      @NonNull android.widget.ImageView ivLocation,
      @NonNull android.widget.ImageView ivWeather,
      @NonNull android.widget.TextView ivDel) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvTemp = tvTemp;
    this.tvWeather = tvWeather;
    this.ivLocation = ivLocation;
    this.ivWeather = ivWeather;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand. That keeps the returned root as the
    // row rather than the parent, but parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing view. With
    // iv_location absent, the three text lookups succeed, id ends as R.id.iv_location, and no
    // later view is searched.
    missingId: {
      id = R.id.tv_city;
      android.widget.TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }
      id = R.id.tv_temp;
      android.widget.TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }
      id = R.id.tv_weather;
      android.widget.TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }
      id = R.id.iv_location;
      android.widget.ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }
      id = R.id.iv_weather;
      android.widget.ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }
      id = R.id.iv_del;
      android.widget.TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemManageCityBinding((android.widget.LinearLayout) rootView, tvCity, tvTemp, tvWeather, ivLocation, ivWeather, ivDel);
    }
    // The resource name turns the numeric id into its readable package:type/name form in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
