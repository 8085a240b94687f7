/*
 * getDataBinder turns a layout resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one expected for that layout and builds the matching
 * binding class. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. Layouts not listed here resolve to 0 or null, and collectDependencies names
 * the further mappers for those.
 */
package com.zalvavio.gangguannumberlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module's data-binding mapper: which binding class belongs to each of its layouts. Local ids
 * start at 1, because 0 is what the lookup returns for a layout that is not the module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each local id must stay distinct and positive and must match one put in the static block and
   * one case in getDataBinder.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYPOINTRESULT = 2;

  public static final int LAYOUT_DIALOGDELETE = 3;

  public static final int LAYOUT_FRAGMENTMAIN = 4;

  public static final int LAYOUT_FRAGMENTPOINT = 5;

  public static final int LAYOUT_ITEMLISTPOINT = 6;

  public static final int LAYOUT_ITEMPOINT = 7;

  /**
   * The capacity of 7 matches the seven layouts; SparseIntArray.get answers 0 for a missing key,
   * which the > 0 test below relies on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_result, LAYOUT_ACTIVITYPOINTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_point, LAYOUT_ITEMLISTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout owned by the base module is absent here, gets 0, and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be checked against the layout, so this throws rather than
      // guessing.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly; any other tag for this layout id throws instead of
          // building a binding for the wrong view tree.
          if ("layout/activity_main_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOINTRESULT: {
          if ("layout/activity_point_result_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.ActivityPointResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_result is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPOINT: {
          if ("layout/fragment_point_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.FragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLISTPOINT: {
          if ("layout/item_list_point_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.ItemListPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_point is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new com.zalvavio.gangguannumberlib.databinding.ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
      }
    }
    // null marks the layout as not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is boxed, so an unknown tag gives null, which is turned into the 0 that means not
    // found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; SparseArray.get answers null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data-binding library's base adapters and the base module's own mapper, the two this
    // module builds on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valrotia.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 stands for every bindable property at once.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys mirror the tags checked in getDataBinder, so a layout added there needs an entry here
     * as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_point_result_0", R.layout.activity_point_result);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_point_0", R.layout.fragment_point);
      sKeys.put("layout/item_list_point_0", R.layout.item_list_point);
      sKeys.put("layout/item_point_0", R.layout.item_point);
    }
  }
}
