/*
 * Binds the item_flow layout, whose root is itself a TextView, so there are no children to look
 * up. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syberel.weather.R;

public final class ItemFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFlowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the TextView gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowBinding bind(@NonNull View rootView) {
    // The check still guards the cast below against callers that ignore the @NonNull annotation; a
    // null argument throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView throws ClassCastException here.
    return new ItemFlowBinding((TextView) rootView);
  }
}
