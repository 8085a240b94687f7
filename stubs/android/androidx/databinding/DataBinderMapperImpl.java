// Stand-in for the app-level mapper that the data-binding compiler generates: it collects the
// modules' mappers (and, through collectDependencies, theirs) and asks each in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers each module's mapper, recursing into its dependencies with at most one mapper per
 * class, and answers each lookup from the first mapper, in registration order, that gives a
 * non-null binding or name or a non-zero layout id; otherwise it gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    DataBinderMapperImpl() {
        // The modules' mappers, as each module enters the build.
        // The app's own first: its activity_main binding is the one that layout gets.
        addMapper(new com.melririx.mymain.DataBinderMapperImpl());
        addMapper(new com.zalvavio.gangguannumberlib.DataBinderMapperImpl());
        addMapper(new com.melririx.worksite.DataBinderMapperImpl());
        addMapper(new com.melririx.modelmain.DataBinderMapperImpl());
    }

    void addMapper(DataBinderMapper mapper) {
        if (added.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(localId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
