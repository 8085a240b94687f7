/*
 * Wraps the layout_jieri_remind layout, exposing its ConsecutiveScrollerLayout root and a single
 * RecyclerView. Both inflate methods route the inflated root into bind, which callers may also
 * call on an existing view tree; bind throws unless the RecyclerView is found, so every returned
 * binding holds both views.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.syberel.weather.R;

public final class LayoutJieriRemindBinding implements ViewBinding {

  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutJieriRemindBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJieriRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJieriRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays under the check below;
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_jieri_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJieriRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup keeps the missing view's id available to the message after a
      // break.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConsecutiveScrollerLayout.
      return new LayoutJieriRemindBinding((ConsecutiveScrollerLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
