/*
 * Inflates the watermark-type dialog page and holds typed references to its root FrameLayout and
 * its one RecyclerView. inflate always inflates detached, adds the root to the parent itself when
 * asked, and then hands the view to bind, which looks up the list by id and throws if it is
 * absent.
 */
package com.melririx.watercameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melririx.watercameralib.R;

public final class FragmentDialogWatermarkTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWatermark;

  private FragmentDialogWatermarkTypeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvWatermark) {
    this.rootView = rootView;
    this.rvWatermark = rvWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWatermarkTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root and not the
    // parent; attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dialog_watermark_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWatermarkTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvWatermark;
      RecyclerView rvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDialogWatermarkTypeBinding((FrameLayout) rootView, rvWatermark);
    }
    // Reached only through the break; getResourceName turns the recorded id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
