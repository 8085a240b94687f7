package com.melririx.worksite.project.vb;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the converter's panels: the watermark pages' base, with the binding and context under
 * the names these panels read.
 */
public abstract class VbBaseFragment<VB extends ViewBinding> extends com.melririx.watercameralib.base.VbBaseFragment<VB> {
    public VB binding;
    public Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding = bind;
        context = mContext;
        return root;
    }
}
