/*
 * Maps this module's fourteen layout resources to their generated data-binding classes, working in
 * both directions for the androidx data binding runtime. A resource id from R.layout is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, and that constant picks a
 * switch case. The case checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the binding. getLayoutId goes the other way, from a tag to a resource id,
 * through InnerLayoutIdLookup, and collectDependencies returns three further mappers. Every table
 * is static and filled once by its class's static initializer.
 */
package com.melririx.worksite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melririx.worksite.databinding.AcFuncTimerBindingImpl;
import com.melririx.worksite.databinding.AcFuncUnitBindingImpl;
import com.melririx.worksite.databinding.AcFuncUnitTypeBindingImpl;
import com.melririx.worksite.databinding.ActivityFbyBindingImpl;
import com.melririx.worksite.databinding.ActivityFormulaTypeLayoutBindingImpl;
import com.melririx.worksite.databinding.ActivityMainBindingImpl;
import com.melririx.worksite.databinding.CommonHeaderLytBindingImpl;
import com.melririx.worksite.databinding.FragmentWorkCalculateBindingImpl;
import com.melririx.worksite.databinding.FragmentWorkSiteBindingImpl;
import com.melririx.worksite.databinding.ItemCalculateBindingImpl;
import com.melririx.worksite.databinding.ItemFileTypeBindingImpl;
import com.melririx.worksite.databinding.UnitTabDigitalBindingImpl;
import com.melririx.worksite.databinding.UnitTabPerUnitBindingImpl;
import com.melririx.worksite.databinding.UnitTabPerUnitOldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; all lookups read the shared
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 and never use 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not a layout of this module".
   */
  public static final int LAYOUT_ACFUNCTIMER = 1;

  public static final int LAYOUT_ACFUNCUNIT = 2;

  public static final int LAYOUT_ACFUNCUNITTYPE = 3;

  public static final int LAYOUT_ACTIVITYFBY = 4;

  public static final int LAYOUT_ACTIVITYFORMULATYPELAYOUT = 5;

  public static final int LAYOUT_ACTIVITYMAIN = 6;

  public static final int LAYOUT_COMMONHEADERLYT = 7;

  public static final int LAYOUT_FRAGMENTWORKCALCULATE = 8;

  public static final int LAYOUT_FRAGMENTWORKSITE = 9;

  public static final int LAYOUT_ITEMCALCULATE = 10;

  public static final int LAYOUT_ITEMFILETYPE = 11;

  public static final int LAYOUT_UNITTABDIGITAL = 12;

  public static final int LAYOUT_UNITTABPERUNIT = 13;

  public static final int LAYOUT_UNITTABPERUNITOLD = 14;

  /**
   * The initial capacity of 14 matches the fourteen entries added below; adding a layout means
   * adding a constant, an entry here, a switch case and an InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are the resource ids the runtime passes in, and values are the local constants the
    // switch in getDataBinder branches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_func_timer, LAYOUT_ACFUNCTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_func_unit, LAYOUT_ACFUNCUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_func_unit_type, LAYOUT_ACFUNCUNITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fby, LAYOUT_ACTIVITYFBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formula_type_layout, LAYOUT_ACTIVITYFORMULATYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header_lyt, LAYOUT_COMMONHEADERLYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_calculate, LAYOUT_FRAGMENTWORKCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_site, LAYOUT_FRAGMENTWORKSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calculate, LAYOUT_ITEMCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_type, LAYOUT_ITEMFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_tab_digital, LAYOUT_UNITTABDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_tab_per_unit, LAYOUT_UNITTABPERUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_tab_per_unit_old, LAYOUT_UNITTABPERUNITOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which skips the whole block and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact tag match builds the binding, and anything else
      // throws. For example, R.layout.item_calculate maps to 10. Case 10 then builds
      // ItemCalculateBindingImpl for the tag "layout/item_calculate_0", but throws
      // IllegalArgumentException for "layout/item_calculate_1".
      switch(localizedLayoutId) {
        case  LAYOUT_ACFUNCTIMER: {
          // The string literal's equals is called with the tag as its argument, so a tag that is
          // not a String simply fails the match and reaches the throw instead of a
          // ClassCastException.
          if ("layout/ac_func_timer_0".equals(tag)) {
            return new AcFuncTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_func_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFUNCUNIT: {
          if ("layout/ac_func_unit_0".equals(tag)) {
            return new AcFuncUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_func_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFUNCUNITTYPE: {
          if ("layout/ac_func_unit_type_0".equals(tag)) {
            return new AcFuncUnitTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_func_unit_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBY: {
          if ("layout/activity_fby_0".equals(tag)) {
            return new ActivityFbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMULATYPELAYOUT: {
          if ("layout/activity_formula_type_layout_0".equals(tag)) {
            return new ActivityFormulaTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_formula_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADERLYT: {
          if ("layout/common_header_lyt_0".equals(tag)) {
            return new CommonHeaderLytBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header_lyt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKCALCULATE: {
          if ("layout/fragment_work_calculate_0".equals(tag)) {
            return new FragmentWorkCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSITE: {
          if ("layout/fragment_work_site_0".equals(tag)) {
            return new FragmentWorkSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALCULATE: {
          if ("layout/item_calculate_0".equals(tag)) {
            return new ItemCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILETYPE: {
          if ("layout/item_file_type_0".equals(tag)) {
            return new ItemFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_type is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITTABDIGITAL: {
          if ("layout/unit_tab_digital_0".equals(tag)) {
            return new UnitTabDigitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_tab_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITTABPERUNIT: {
          if ("layout/unit_tab_per_unit_0".equals(tag)) {
            return new UnitTabPerUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_tab_per_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_UNITTABPERUNITOLD: {
          if ("layout/unit_tab_per_unit_old_0".equals(tag)) {
            return new UnitTabPerUnitOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_tab_per_unit_old is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, which is different from the exceptions
    // above, which mean the layout is owned but the view is wrong.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here. No case builds a binding from an array, so a call
    // that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers only have to test for 0.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the HashMap, which is turned into 0 rather than unboxed,
    // since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single key stored in InnerBrLookup,
    // so callers get null for an unknown binding id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list is the order of the add calls below; the capacity of 3 matches the
    // three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The three mappers are created fresh on each call; this method keeps no cache of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.valrotia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, and holds exactly one entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other id is registered, so convertBrIdToString returns non-null
      // only for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP but keyed by tag string. Each key here must equal the
   * literal its layout's case compares against in getDataBinder, or getLayoutId and getDataBinder
   * will disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // A tag is "layout/" plus the layout's file name plus "_0", and it maps to the same R.layout
      // id used as the key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ac_func_timer_0", R.layout.ac_func_timer);
      sKeys.put("layout/ac_func_unit_0", R.layout.ac_func_unit);
      sKeys.put("layout/ac_func_unit_type_0", R.layout.ac_func_unit_type);
      sKeys.put("layout/activity_fby_0", R.layout.activity_fby);
      sKeys.put("layout/activity_formula_type_layout_0", R.layout.activity_formula_type_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/common_header_lyt_0", R.layout.common_header_lyt);
      sKeys.put("layout/fragment_work_calculate_0", R.layout.fragment_work_calculate);
      sKeys.put("layout/fragment_work_site_0", R.layout.fragment_work_site);
      sKeys.put("layout/item_calculate_0", R.layout.item_calculate);
      sKeys.put("layout/item_file_type_0", R.layout.item_file_type);
      sKeys.put("layout/unit_tab_digital_0", R.layout.unit_tab_digital);
      sKeys.put("layout/unit_tab_per_unit_0", R.layout.unit_tab_per_unit);
      sKeys.put("layout/unit_tab_per_unit_old_0", R.layout.unit_tab_per_unit_old);
    }
  }
}
