/*
 * Connects the digital keypad layout to its binding. mapBindings places the root LinearLayout in
 * slot 0 and the fifteen keys in slots 1 to 15, by the id-to-slot table below. The constructor
 * casts each slot into the base class's name-ordered parameters. The layout declares nothing to
 * bind, so the dirty flag only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package com.melririx.worksite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melririx.worksite.R;

public class UnitTabDigitalBindingImpl extends UnitTabDigitalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Digit key N sits in slot N+1, so keyboard_key_0 is slot 1 and keyboard_key_7 is slot 8.
        sViewsWithIds.put(R.id.keyboard_key_0, 1);
        sViewsWithIds.put(R.id.keyboard_key_1, 2);
        sViewsWithIds.put(R.id.keyboard_key_2, 3);
        sViewsWithIds.put(R.id.keyboard_key_3, 4);
        sViewsWithIds.put(R.id.keyboard_key_4, 5);
        sViewsWithIds.put(R.id.keyboard_key_5, 6);
        sViewsWithIds.put(R.id.keyboard_key_6, 7);
        sViewsWithIds.put(R.id.keyboard_key_7, 8);
        sViewsWithIds.put(R.id.keyboard_key_8, 9);
        sViewsWithIds.put(R.id.keyboard_key_9, 10);
        // Dot, delete, clear, back and switch take slots 11 to 15 in that order, and the
        // constructor's casts must use these same numbers.
        sViewsWithIds.put(R.id.keyboard_key_dot, 11);
        sViewsWithIds.put(R.id.keyboard_key_del, 12);
        sViewsWithIds.put(R.id.keyboard_key_clear, 13);
        sViewsWithIds.put(R.id.keyboard_key_back, 14);
        sViewsWithIds.put(R.id.keyboard_key_switch, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnitTabDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the root slot plus the fifteen key slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UnitTabDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so the slot numbers jump: back takes
        // 14, clear 13, delete 12, dot 11 and switch 15. Swapping two numbers would give one key's
        // view to another key's field, or throw ClassCastException where a TextView is expected.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is always the root view, which is why the keys start at slot 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which only resets the dirty flag.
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

    @Override
    protected void executeBindings() {
        // No variables feed any view, so the pass just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
