/*
 * Wraps one row of the item_24h_weather layout: a LinearLayout root with an ImageView and three
 * TextViewTypeFace children. inflate builds the row and passes it to bind. bind finds the image,
 * then the temp, time and weather views in that order. It returns a binding only if all four
 * exist, and otherwise throws naming the first id it could not resolve.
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

public final class Item24hWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextViewTypeFace tvTemp;

  @NonNull
  public final TextViewTypeFace tvTime;

  @NonNull
  public final TextViewTypeFace tvWeather;

  /**
   * Private, so only bind creates bindings, and only after its null checks.
   */
  private Item24hWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextViewTypeFace tvTemp, @NonNull TextViewTypeFace tvTime,
      @NonNull TextViewTypeFace tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item24hWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item24hWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached separately so that
    // bind still receives the row root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_24h_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item24hWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break exits to the throw with id left at the failing lookup. For example, if tv_time is
    // absent, the message names tv_time even though iv_weather and tv_temp were found.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextViewTypeFace tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextViewTypeFace tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextViewTypeFace tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Item24hWeatherBinding((LinearLayout) rootView, ivWeather, tvTemp, tvTime,
          tvWeather);
    }
    // The numeric id is converted to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
