package com.melririx.worksite.project.vb;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import support.TypeArgumentResolver;

/**
 * Base of the converter's panels: inflates the binding named by the type argument, then runs the
 * hooks in order: arguments, views, data, listeners.
 */
public abstract class VbBaseFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    public Context context;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = requireContext();
        try {
            binding = (VB) TypeArgumentResolver.getSuperTypeArgument(this)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            getBundleExtras(getArguments());
        }
        initView(view, savedInstanceState);
        initData();
        initListener(view);
    }

    public void getBundleExtras(Bundle args) {
    }

    public abstract void initView(View view, @Nullable Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener(View view);
}
