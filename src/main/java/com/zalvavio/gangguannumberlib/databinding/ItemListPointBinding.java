/*
 * Holds a list item layout's DragRectView ivPic and its tvNum and tvTime text views in final
 * public fields, set once by the subclass from its mapped view slots.
 */
package com.zalvavio.gangguannumberlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_list_point. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class ItemListPointBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvavio.gangguannumberlib.util.DragRectView ivPic;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The views arrive in the order ivPic, tvNum, tvTime. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemListPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvavio.gangguannumberlib.util.DragRectView ivPic,
      android.widget.TextView tvNum,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }
}
