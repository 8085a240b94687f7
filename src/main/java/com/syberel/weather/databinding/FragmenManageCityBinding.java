/*
 * Binds the fragmen_manage_city layout: a LinearLayout root with a back ImageView, a RecyclerView
 * and two custom text views, ButtonTypeFace tvAddCity and TextViewTypeFace tvEditCity. inflate
 * builds the tree, and bind looks up the four children in a fixed order, so the first absent one
 * is the one reported in the NullPointerException.
 */
package com.syberel.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syberel.weather.R;
import com.syberel.weather.widgets.ButtonTypeFace;
import com.zalvavio.gangguannumberlib.util.TextViewTypeFace;

public final class FragmenManageCityBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as the LinearLayout that bind produced by
     * casting.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ButtonTypeFace tvAddCity;

    @NonNull
    public final TextViewTypeFace tvEditCity;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private FragmenManageCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView recyclerView, @NonNull ButtonTypeFace tvAddCity,
            @NonNull TextViewTypeFace tvEditCity) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvAddCity = tvAddCity;
        this.tvEditCity = tvEditCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmenManageCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmenManageCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters here; the returned view is the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragmen_manage_city, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmenManageCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block and skips the constructor; id keeps the value
        // of that lookup.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_add_city;
            // The result is assigned to ButtonTypeFace, so a view with this id of another class
            // throws ClassCastException rather than being reported as missing.
            ButtonTypeFace tvAddCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCity == null) {
                break missingId;
            }

            id = R.id.tv_edit_city;
            // The same type rule applies here with TextViewTypeFace.
            TextViewTypeFace tvEditCity = ViewBindings.findChildViewById(rootView, id);
            if (tvEditCity == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast requires the layout root
            // to be a LinearLayout.
            return new FragmenManageCityBinding((LinearLayout) rootView, ivBack, recyclerView,
                    tvAddCity, tvEditCity);
        }
        // For example, if only tv_edit_city is absent, the three earlier lookups pass and the
        // message names tv_edit_city.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
