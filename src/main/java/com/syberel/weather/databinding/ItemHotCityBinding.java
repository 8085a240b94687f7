/*
 * Binds the item_hot_city layout, a ConstraintLayout root with one required TextViewTypeFace
 * child. inflate creates the tree and passes it to bind. bind finds the name view by id and
 * returns the binding, or throws naming the id if the view is absent.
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

import com.syberel.weather.R;
import com.zalvavio.gangguannumberlib.util.TextViewTypeFace;

public final class ItemHotCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewTypeFace tvName;

  /**
   * Private, so a binding is created only by bind, after its null check.
   */
  private ItemHotCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewTypeFace tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so bind always gets the item root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The only lookup is tv_name, so a break here always leads to an error naming that id.
    missingId: {
      id = R.id.tv_name;
      TextViewTypeFace tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemHotCityBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
