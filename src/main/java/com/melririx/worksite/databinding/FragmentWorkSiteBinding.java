/*
 * Holds nine views of R.layout.fragment_work_site as final fields typed only as View, so callers
 * need a cast to use any widget-specific method. There is no inflate method here, so a binding is
 * built on a view tree that has already been inflated.
 */
package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_work_site. The generated subclass fills every field once, in its
 * constructor.
 */
public abstract class FragmentWorkSiteBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View conAr;

  @NonNull
  public final android.view.View conFenBei;

  @NonNull
  public final android.view.View conLiangJiao;

  @NonNull
  public final android.view.View conSanJiao;

  @NonNull
  public final android.view.View conShuiPing;

  @NonNull
  public final android.view.View conSos;

  @NonNull
  public final android.view.View conTianQi;

  @NonNull
  public final android.view.View conZhiChi;

  @NonNull
  public final android.view.View conZhiNan;

  /**
   * The nine views arrive in field-name order, and each goes to the field of the same name,
   * regardless of the slot mapBindings assigned.
   */
  protected FragmentWorkSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View conAr,
      android.view.View conFenBei,
      android.view.View conLiangJiao,
      android.view.View conSanJiao,
      android.view.View conShuiPing,
      android.view.View conSos,
      android.view.View conTianQi,
      android.view.View conZhiChi,
      android.view.View conZhiNan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conAr = conAr;
    this.conFenBei = conFenBei;
    this.conLiangJiao = conLiangJiao;
    this.conSanJiao = conSanJiao;
    this.conShuiPing = conShuiPing;
    this.conSos = conSos;
    this.conTianQi = conTianQi;
    this.conZhiChi = conZhiChi;
    this.conZhiNan = conZhiNan;
  }
}
