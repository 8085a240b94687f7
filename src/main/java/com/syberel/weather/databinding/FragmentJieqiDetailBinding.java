/*
 * Wraps the fragment_jieqi_detail layout so callers reach its root LinearLayout, toolbar and
 * content text view through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds every required child once and builds the
 * immutable holder. bind also works alone on a tree that is already inflated.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnovel.library.view.CToolBar;
import com.syberel.weather.R;

public final class FragmentJieqiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CToolBar cToolBar;

  @NonNull
  public final TextView tvContent;

  private FragmentJieqiDetailBinding(@NonNull LinearLayout rootView, @NonNull CToolBar cToolBar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cToolBar = cToolBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJieqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJieqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the returned
    // root stays the layout itself, so bind receives that root. The addView below then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jieqi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJieqiDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cToolBar;
      CToolBar cToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cToolBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentJieqiDetailBinding((LinearLayout) rootView, cToolBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
