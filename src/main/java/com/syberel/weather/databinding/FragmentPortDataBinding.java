/*
 * Holds typed references into the fragment_port_data layout: a back ImageView, the project's
 * FlowLayout and a RecyclerView, all under a LinearLayout root. Inflation goes through inflate,
 * which delegates to bind. bind looks each view up once, in order, and throws on the first one
 * missing, so a returned holder always has all three fields set.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;
import com.syberel.weather.widgets.FlowLayout;

public final class FragmentPortDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the project's FlowLayout, so the view under port_data_flow must be that class or
   * its subclass. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout portDataFlow;

  @NonNull
  public final RecyclerView portTitleRecycle;

  private FragmentPortDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FlowLayout portDataFlow, @NonNull RecyclerView portTitleRecycle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.portDataFlow = portDataFlow;
    this.portTitleRecycle = portTitleRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root. Attaching is done by
    // addView instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_port_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is iv_back, port_data_flow, port_title_recycle. A layout lacking only
    // port_title_recycle passes the first two lookups and then fails naming that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.port_data_flow;
      FlowLayout portDataFlow = ViewBindings.findChildViewById(rootView, id);
      if (portDataFlow == null) {
        break missingId;
      }

      id = R.id.port_title_recycle;
      RecyclerView portTitleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (portTitleRecycle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentPortDataBinding((LinearLayout) rootView, ivBack, portDataFlow,
          portTitleRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
