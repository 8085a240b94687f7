/*
 * Binds one entry of the item_daily_weather layout: a LinearLayout root plus ten required
 * children, namely two ImageViews, eight TextViewTypeFace views and one plain View. The same root
 * object is also exposed as itemForecast. inflate builds the tree and hands it to bind. bind
 * resolves the children in a fixed order and fails on the first missing one. All twelve references
 * are fixed when the constructor runs.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;
import com.zalvavio.gangguannumberlib.util.TextViewTypeFace;

public final class ItemDailyWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout itemForecast;

  @NonNull
  public final ImageView ivIconDay;

  @NonNull
  public final ImageView ivIconNight;

  @NonNull
  public final TextViewTypeFace tvAir;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvAirColor;

  @NonNull
  public final TextViewTypeFace tvDate;

  @NonNull
  public final TextViewTypeFace tvTianqiDay;

  @NonNull
  public final TextViewTypeFace tvTianqiNight;

  @NonNull
  public final TextViewTypeFace tvWeekDate;

  @NonNull
  public final TextViewTypeFace tvWindDir;

  @NonNull
  public final TextViewTypeFace tvWindSpeed;

  /**
   * Private, so instances exist only after bind has resolved every child.
   */
  private ItemDailyWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemForecast, @NonNull ImageView ivIconDay,
      @NonNull ImageView ivIconNight, @NonNull TextViewTypeFace tvAir, @NonNull View tvAirColor,
      @NonNull TextViewTypeFace tvDate, @NonNull TextViewTypeFace tvTianqiDay,
      @NonNull TextViewTypeFace tvTianqiNight, @NonNull TextViewTypeFace tvWeekDate,
      @NonNull TextViewTypeFace tvWindDir, @NonNull TextViewTypeFace tvWindSpeed) {
    this.rootView = rootView;
    this.itemForecast = itemForecast;
    this.ivIconDay = ivIconDay;
    this.ivIconNight = ivIconNight;
    this.tvAir = tvAir;
    this.tvAirColor = tvAirColor;
    this.tvDate = tvDate;
    this.tvTianqiDay = tvTianqiDay;
    this.tvTianqiNight = tvTianqiNight;
    this.tvWeekDate = tvWeekDate;
    this.tvWindDir = tvWindDir;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break skips the return and reaches the throw with id set to the lookup that failed. For
    // example, if tv_tianqi_night is missing, the message names it, even though the six earlier
    // lookups succeeded.
    missingId: {
      // The root is taken as itemForecast directly instead of being looked up, so this step never
      // breaks. If the root is not a LinearLayout, it throws ClassCastException instead.
      LinearLayout itemForecast = (LinearLayout) rootView;

      id = R.id.iv_icon_day;
      ImageView ivIconDay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDay == null) {
        break missingId;
      }

      id = R.id.iv_icon_night;
      ImageView ivIconNight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNight == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextViewTypeFace tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_color;
      View tvAirColor = ViewBindings.findChildViewById(rootView, id);
      if (tvAirColor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextViewTypeFace tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tianqi_day;
      TextViewTypeFace tvTianqiDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqiDay == null) {
        break missingId;
      }

      id = R.id.tv_tianqi_night;
      TextViewTypeFace tvTianqiNight = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqiNight == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      TextViewTypeFace tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.tv_wind_dir;
      TextViewTypeFace tvWindDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextViewTypeFace tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so rootView and itemForecast are one
      // object.
      return new ItemDailyWeatherBinding((LinearLayout) rootView, itemForecast, ivIconDay,
          ivIconNight, tvAir, tvAirColor, tvDate, tvTianqiDay, tvTianqiNight, tvWeekDate, tvWindDir,
          tvWindSpeed);
    }
    // getResourceName gives package:type/entry text for the id that failed, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
