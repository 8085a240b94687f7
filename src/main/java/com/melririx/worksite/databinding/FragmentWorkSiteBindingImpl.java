/*
 * Concrete binding for R.layout.fragment_work_site: mapBindings walks the inflated tree into a
 * ten-slot array using the nine ids in sViewsWithIds. The private constructor hands slots 1 to 9
 * to the base fields and keeps slot 0 as the root LinearLayout, then tags the root and requests a
 * rebind. There are no variables or observed fields, so the dirty flag alone tracks that rebind.
 */
package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melririx.worksite.R;

public class FragmentWorkSiteBindingImpl extends FragmentWorkSiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conShuiPing, 1);
        sViewsWithIds.put(R.id.conFenBei, 2);
        sViewsWithIds.put(R.id.conZhiChi, 3);
        sViewsWithIds.put(R.id.conLiangJiao, 4);
        sViewsWithIds.put(R.id.conSanJiao, 5);
        sViewsWithIds.put(R.id.conAr, 6);
        sViewsWithIds.put(R.id.conZhiNan, 7);
        sViewsWithIds.put(R.id.conTianQi, 8);
        sViewsWithIds.put(R.id.conSos, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus nine views with ids, and it must exceed the highest slot,
        // 9, or reading bindings[9] fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's name order, so the indices come from the
        // map: conAr is slot 6, conFenBei slot 2 and conShuiPing slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, taken after mboundView0 and the root tag are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so zeroing the flag is what makes hasPendingBindings return
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
