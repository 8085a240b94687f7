/*
 * Wraps the layout_24_jieqi layout and gives typed access to its ConsecutiveScrollerLayout root
 * and its one RecyclerView. Callers either use one of the two inflate methods, both of which end
 * in bind, or call bind directly on a view tree they inflated themselves. bind confirms the
 * RecyclerView is present before it builds the object, so a returned binding never holds a null
 * field.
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

public final class Layout24JieqiBinding implements ViewBinding {

  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private Layout24JieqiBinding(@NonNull ConsecutiveScrollerLayout rootView,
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
  public static Layout24JieqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout24JieqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout params from parent, and
    // the lines below decide whether to attach; parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_24_jieqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout24JieqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConsecutiveScrollerLayout.
      return new Layout24JieqiBinding((ConsecutiveScrollerLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
