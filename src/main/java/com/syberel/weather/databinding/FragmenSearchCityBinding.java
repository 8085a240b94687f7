/*
 * Binds the fragmen_search_city layout, a LinearLayout root with eight required children: a search
 * field, two icons, two RecyclerViews and three custom text views. bind resolves them in
 * declaration order and stops at the first missing one with a NullPointerException naming its
 * resource. The layout must therefore define all eight ids for either inflate overload to return.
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
import com.syberel.weather.widgets.EditTextTypeFace;
import com.zalvavio.gangguannumberlib.util.TextViewTypeFace;

public final class FragmenSearchCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextTypeFace etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerHot;

    @NonNull
    public final RecyclerView recyclerSearch;

    @NonNull
    public final TextViewTypeFace tvLocation;

    @NonNull
    public final TextViewTypeFace tvReLocation;

    @NonNull
    public final TextViewTypeFace tvSearch;

    /**
     * Private, so every instance comes from bind with all nine references set and non-null.
     */
    private FragmenSearchCityBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextTypeFace etSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerHot,
            @NonNull RecyclerView recyclerSearch, @NonNull TextViewTypeFace tvLocation,
            @NonNull TextViewTypeFace tvReLocation, @NonNull TextViewTypeFace tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.recyclerHot = recyclerHot;
        this.recyclerSearch = recyclerSearch;
        this.tvLocation = tvLocation;
        this.tvReLocation = tvReLocation;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmenSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmenSearchCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false means root is the layout's own root even when a
        // parent is given; the parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragmen_search_city, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmenSearchCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor; id keeps the
        // value of the lookup that failed.
        missingId: {
            id = R.id.et_search;
            // The result is assigned to EditTextTypeFace, so a view with this id of another class
            // throws ClassCastException instead of being reported as missing.
            EditTextTypeFace etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // recyclerHot and recyclerSearch are looked up separately, and a missing recyclerHot
            // is reported before recyclerSearch is even tried.
            id = R.id.recyclerHot;
            RecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHot == null) {
                break missingId;
            }

            id = R.id.recyclerSearch;
            RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearch == null) {
                break missingId;
            }

            // The three TextViewTypeFace lookups follow the same rule: a wrong view class fails on
            // assignment, and an absent view breaks to the error path.
            id = R.id.tv_location;
            TextViewTypeFace tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_re_location;
            TextViewTypeFace tvReLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvReLocation == null) {
                break missingId;
            }

            // This is the last lookup; if it fails, id is R.id.tv_search and the message names it.
            id = R.id.tv_search;
            TextViewTypeFace tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order: the root first, then the eight
            // views in the order they were found.
            return new FragmenSearchCityBinding((LinearLayout) rootView, etSearch, ivBack, ivSearch,
                    recyclerHot, recyclerSearch, tvLocation, tvReLocation, tvSearch);
        }
        // The name comes from the id set just before the failed lookup, so only the first missing
        // view is ever reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
