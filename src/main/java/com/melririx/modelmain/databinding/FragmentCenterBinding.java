/*
 * Exposes eight views of fragment_center as public final fields: two LinearLayouts, two
 * ImageViews, two TextViews named tvDetail and tvName, a TextView named ivVipIcon, and a
 * RecyclerView. A subclass passes all eight through the protected constructor, which also hands
 * the root and observed-field count to ViewDataBinding.
 */
package com.melririx.modelmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.fragment_center. The generated subclass fills every field once, in its constructor. */
public abstract class FragmentCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout conPic;

  @NonNull
  public final android.widget.LinearLayout conPoint;

  @NonNull
  public final android.widget.ImageView ivTouXiang;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView ivVipIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameters are in alphabetical order by id, not in slot order, so a subclass must pick
   * each slot by name rather than in sequence.
   */
  protected FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout conPic,
      android.widget.LinearLayout conPoint,
      android.widget.ImageView ivTouXiang,
      android.widget.ImageView ivVip,
      android.widget.TextView ivVipIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvDetail,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conPic = conPic;
    this.conPoint = conPoint;
    this.ivTouXiang = ivTouXiang;
    this.ivVip = ivVip;
    this.ivVipIcon = ivVipIcon;
    this.recyclerView = recyclerView;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }
}
