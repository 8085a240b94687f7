/*
 * Resolves data-binding requests for one layout, the main screen's. getDataBinder checks both the
 * layout id and the root view's tag before it builds the binding, and getLayoutId maps that same
 * tag back to the id. No multi-root layouts, binding-variable names or dependent mappers are
 * registered here.
 */
package com.melririx.mymain;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melririx.mymain.databinding.ActivityMainBindingImpl;

import java.util.Collections;
import java.util.List;

/** The app module's mapper: the main screen's layout, which the counting module's main screen shares. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null, so this mapper builds nothing for it.
        if (layoutId != R.layout.activity_main) {
            return null;
        }
        // A root whose tag is not the expected one is rejected with an exception, rather than
        // being bound with the wrong view slots.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
        }
        return new ActivityMainBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag maps to 0, meaning no layout.
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
