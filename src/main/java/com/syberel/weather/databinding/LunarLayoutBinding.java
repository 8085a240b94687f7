/*
 * Binds the lunar_layout layout: a LinearLayout root holding a Barrier, three ImageViews and four
 * TextViews, each held in a public final field. The inflate methods inflate the layout, optionally
 * attach it, and pass the root to bind. bind looks up each child by id in field order, breaking
 * out at the first one missing, so a binding exists only when all eight views were found.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

public final class LunarLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivYi;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDes;

  @NonNull
  public final TextView tvYi;

  private LunarLayoutBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivImg, @NonNull ImageView ivJi, @NonNull ImageView ivYi,
      @NonNull TextView tvJi, @NonNull TextView tvLunar, @NonNull TextView tvLunarDes,
      @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImg = ivImg;
    this.ivJi = ivJi;
    this.ivYi = ivYi;
    this.tvJi = tvJi;
    this.tvLunar = tvLunar;
    this.tvLunarDes = tvLunarDes;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LunarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LunarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attaching is decided below; a true attachToParent needs
    // a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.lunar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LunarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The Barrier is looked up by id like every other child, so it must exist under the root or
      // bind throws. id is set before each lookup so a break leaves it naming the missing view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Checked in field order: if iv_img is present but iv_ji is missing, the block breaks with
      // id equal to R.id.iv_ji, and iv_yi and the TextViews are never searched.
      id = R.id.iv_ji;
      ImageView ivJi = ViewBindings.findChildViewById(rootView, id);
      if (ivJi == null) {
        break missingId;
      }

      id = R.id.iv_yi;
      ImageView ivYi = ViewBindings.findChildViewById(rootView, id);
      if (ivYi == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_des;
      TextView tvLunarDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDes == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LunarLayoutBinding((LinearLayout) rootView, barrier, ivImg, ivJi, ivYi, tvJi,
          tvLunar, tvLunarDes, tvYi);
    }
    // getResourceName converts the numeric id to a name of the form package:type/entry; an id that
    // does not resolve makes this call throw instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
