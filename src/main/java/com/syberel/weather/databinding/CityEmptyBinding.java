/*
 * Binds the city_empty layout, a RelativeLayout root with one required ImageView, iv_empty. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the image and throws a
 * NullPointerException naming the id if the image is absent.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

public final class CityEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    private CityEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own root and not the
        // parent; any attaching is done below by hand.
        View root = inflater.inflate(R.layout.city_empty, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityEmptyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // The cast assumes the root of city_empty is a RelativeLayout; any other root type
            // throws ClassCastException.
            return new CityEmptyBinding((RelativeLayout) rootView, ivEmpty);
        }
        // At this point id still holds R.id.iv_empty, the only lookup, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
