/*
 * Binds the item_health_guide layout, a ConstraintLayout root holding one required IconTextView.
 * inflate builds the tree and delegates to bind. bind returns a binding once the icon view is
 * found, or throws naming its id.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnovel.common.view.IconTextView;
import com.syberel.weather.R;

public final class ItemHealthGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView iconView;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ItemHealthGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; it is attached separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // There is one lookup, so a break always reports iconView as the missing id.
    missingId: {
      id = R.id.iconView;
      IconTextView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemHealthGuideBinding((ConstraintLayout) rootView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
