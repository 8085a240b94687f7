/*
 * Binds the demo layout, a ConstraintLayout holding two required TextViews, tv_speed and tv_time.
 * Both inflate overloads end in bind, which resolves the views in that order and throws as soon as
 * one is absent.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;

public final class DemoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTime;

    private DemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSpeed,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attach keeps the layout's root as the result, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.demo, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any break jumps past the return to the error path, with id set to the lookup that
        // failed.
        missingId: {
            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Setting id before each lookup lets the error name the right view. If only tv_time is
            // missing, id is R.id.tv_time at the break.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new DemoBinding((ConstraintLayout) rootView, tvSpeed, tvTime);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
