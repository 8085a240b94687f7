/*
 * Binds the tab_watermark layout: a LinearLayout root holding a banner view, a more view and the
 * rcvData list. inflate inflates detached, optionally adds the root to the parent, then calls
 * bind, which looks the three children up in turn and throws naming the first one missing.
 */
package com.melririx.watercameralib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melririx.watercameralib.R;

public final class TabWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final View more;

  @NonNull
  public final RecyclerView rcvData;

  private TabWatermarkBinding(@NonNull LinearLayout rootView, @NonNull View banner, @NonNull View more, @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.banner = banner;
    this.more = more;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is what comes back; with attachToParent true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tab_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWatermarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The order matters only for the error: id holds the lookup that failed, so if banner and
      // more are both absent, only banner is named.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.more;
      View more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      // All three children were found by this point; the root must be a LinearLayout for the cast.
      return new TabWatermarkBinding((LinearLayout) rootView, banner, more, rcvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
