/*
 * Maps layout resource ids and root-view tags to the data-binding classes of this module's
 * nineteen layouts. getDataBinder turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag and builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. collectDependencies lists two further mappers, and convertBrIdToString
 * resolves binding-variable ids through InnerBrLookup. The LAYOUT_ constants, the two static
 * tables and the switch cases must stay in step: a layout present in one but missing from another
 * either returns null or can never be reached.
 */
package com.melririx.modelmain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melririx.modelmain.databinding.ActivityAboutUsBindingImpl;
import com.melririx.modelmain.databinding.ActivityFanKuiBindingImpl;
import com.melririx.modelmain.databinding.ActivityKeFuBindingImpl;
import com.melririx.modelmain.databinding.ActivityServiceQqBindingImpl;
import com.melririx.modelmain.databinding.ActivitySettingBindingImpl;
import com.melririx.modelmain.databinding.ActivityVipBindingImpl;
import com.melririx.modelmain.databinding.ActivityWebBindingImpl;
import com.melririx.modelmain.databinding.DialogChehuiBindingImpl;
import com.melririx.modelmain.databinding.DialogChehuiNewBindingImpl;
import com.melririx.modelmain.databinding.DialogKefuBindingImpl;
import com.melririx.modelmain.databinding.DialogLoginBindingImpl;
import com.melririx.modelmain.databinding.DialogUpdata1BindingImpl;
import com.melririx.modelmain.databinding.DialogUpdataBindingImpl;
import com.melririx.modelmain.databinding.DialogZhuxiao2BindingImpl;
import com.melririx.modelmain.databinding.DialogZhuxiaoBindingImpl;
import com.melririx.modelmain.databinding.DialogZhuxiaoNewBindingImpl;
import com.melririx.modelmain.databinding.FragmentCenterBindingImpl;
import com.melririx.modelmain.databinding.ItemMyBindingImpl;
import com.melririx.modelmain.databinding.ItemVipMoneyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables filled once in static initializers, so
 * any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not a layout of this module". Each number is used once in the
     * lookup table and once as a switch label.
     */
    public static final  int LAYOUT_ACTIVITYABOUTUS = 1;

    public static final  int LAYOUT_ACTIVITYFANKUI = 2;

    public static final  int LAYOUT_ACTIVITYKEFU = 3;

    public static final  int LAYOUT_ACTIVITYSERVICEQQ = 4;

    public static final  int LAYOUT_ACTIVITYSETTING = 5;

    public static final  int LAYOUT_ACTIVITYVIP = 6;

    public static final  int LAYOUT_ACTIVITYWEB = 7;

    public static final  int LAYOUT_DIALOGCHEHUI = 8;

    public static final  int LAYOUT_DIALOGCHEHUINEW = 9;

    public static final  int LAYOUT_DIALOGKEFU = 10;

    public static final  int LAYOUT_DIALOGLOGIN = 11;

    public static final  int LAYOUT_DIALOGUPDATA = 12;

    public static final  int LAYOUT_DIALOGUPDATA1 = 13;

    public static final  int LAYOUT_DIALOGZHUXIAO = 14;

    public static final  int LAYOUT_DIALOGZHUXIAO2 = 15;

    public static final  int LAYOUT_DIALOGZHUXIAONEW = 16;

    public static final  int LAYOUT_FRAGMENTCENTER = 17;

    public static final  int LAYOUT_ITEMMY = 18;

    public static final  int LAYOUT_ITEMVIPMONEY = 19;

    /**
     * Keys are R.layout ids and values are the local numbers above. It is sized for its 19 entries
     * and is read by both getDataBinder overloads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put pairs one layout with its constant. For example, R.layout.dialog_login becomes
        // 11, and the switch below sends 11 to DialogLoginBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fan_kui, LAYOUT_ACTIVITYFANKUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ke_fu, LAYOUT_ACTIVITYKEFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_qq, LAYOUT_ACTIVITYSERVICEQQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chehui, LAYOUT_DIALOGCHEHUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chehui_new, LAYOUT_DIALOGCHEHUINEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kefu, LAYOUT_DIALOGKEFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata1, LAYOUT_DIALOGUPDATA1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhuxiao, LAYOUT_DIALOGZHUXIAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhuxiao2, LAYOUT_DIALOGZHUXIAO2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhuxiao_new, LAYOUT_DIALOGZHUXIAONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_money, LAYOUT_ITEMVIPMONEY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependent mappers are listed so layouts from the base adapters and com.valrotia.base can be
        // bound through the same entry point. The capacity of 2 matches the two adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valrotia.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id outside this module's table yields 0, so the whole block is skipped and null is
        // returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag carries the layout name. A missing tag stops binding at once
            // with a RuntimeException, before any case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // The literal is on the left so that a tag of any type can be compared, and
                    // only an exact string match builds the binding. Trace: layoutId
                    // R.layout.activity_about_us gives 1, and the tag "layout/activity_about_us_0"
                    // returns ActivityAboutUsBindingImpl. A tag of "layout/activity_about_us_1",
                    // or a non-string tag, reaches the throw below.
                    if("layout/activity_about_us_0".equals(tag)) {
                        return new ActivityAboutUsBindingImpl(component, view);
                    }
                    // A wrong tag for a known layout is an error, not a fall-through to null. The
                    // message names the layout and echoes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFANKUI: {
                    if("layout/activity_fan_kui_0".equals(tag)) {
                        return new ActivityFanKuiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fan_kui is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYKEFU: {
                    if("layout/activity_ke_fu_0".equals(tag)) {
                        return new ActivityKeFuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ke_fu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICEQQ: {
                    if("layout/activity_service_qq_0".equals(tag)) {
                        return new ActivityServiceQqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_qq is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHEHUI: {
                    if("layout/dialog_chehui_0".equals(tag)) {
                        return new DialogChehuiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chehui is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCHEHUINEW: {
                    if("layout/dialog_chehui_new_0".equals(tag)) {
                        return new DialogChehuiNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_chehui_new is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGKEFU: {
                    if("layout/dialog_kefu_0".equals(tag)) {
                        return new DialogKefuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kefu is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGIN: {
                    if("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATA: {
                    if("layout/dialog_updata_0".equals(tag)) {
                        return new DialogUpdataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATA1: {
                    if("layout/dialog_updata1_0".equals(tag)) {
                        return new DialogUpdata1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_updata1 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGZHUXIAO: {
                    if("layout/dialog_zhuxiao_0".equals(tag)) {
                        return new DialogZhuxiaoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_zhuxiao is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGZHUXIAO2: {
                    if("layout/dialog_zhuxiao2_0".equals(tag)) {
                        return new DialogZhuxiao2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_zhuxiao2 is invalid. Received: " + tag);
                }
                // Every case accepts only the tag with the _0 suffix. A layout that needed a
                // second tag variant would need its own extra check in its case.
                case  LAYOUT_DIALOGZHUXIAONEW: {
                    if("layout/dialog_zhuxiao_new_0".equals(tag)) {
                        return new DialogZhuxiaoNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_zhuxiao_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCENTER: {
                    if("layout/fragment_center_0".equals(tag)) {
                        return new FragmentCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMY: {
                    if("layout/item_my_0".equals(tag)) {
                        return new ItemMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIPMONEY: {
                    if("layout/item_vip_money_0".equals(tag)) {
                        return new ItemVipMoneyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_money is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, or for a local number with no
        // case. Null tells the caller that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a null value.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case builds a binding from several views. Every non-throwing path therefore ends here
        // with null, including known layouts whose first view has a tag.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that is absent from InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_my_0" yields R.layout.item_my, while "layout/item_my" without the
        // suffix is not a key and gives 0. The null test on tmpVal guards its unboxing to int.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so every id other than 0 resolves
        // to null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps binding-variable ids to names. It holds the single entry from 0 to "_all", and
     * convertBrIdToString reads it.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: the keys are exactly the tag strings compared
     * there, and the values are R.layout ids. The map is sized for its 19 entries.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // The entries use the fully qualified R of this package. A key edited here must match
            // the literal in the corresponding switch case, or getLayoutId and getDataBinder will
            // disagree about the same layout.
            sKeys.put("layout/activity_about_us_0", com.melririx.modelmain.R.layout.activity_about_us);
            sKeys.put("layout/activity_fan_kui_0", com.melririx.modelmain.R.layout.activity_fan_kui);
            sKeys.put("layout/activity_ke_fu_0", com.melririx.modelmain.R.layout.activity_ke_fu);
            sKeys.put("layout/activity_service_qq_0", com.melririx.modelmain.R.layout.activity_service_qq);
            sKeys.put("layout/activity_setting_0", com.melririx.modelmain.R.layout.activity_setting);
            sKeys.put("layout/activity_vip_0", com.melririx.modelmain.R.layout.activity_vip);
            sKeys.put("layout/activity_web_0", com.melririx.modelmain.R.layout.activity_web);
            sKeys.put("layout/dialog_chehui_0", com.melririx.modelmain.R.layout.dialog_chehui);
            sKeys.put("layout/dialog_chehui_new_0", com.melririx.modelmain.R.layout.dialog_chehui_new);
            sKeys.put("layout/dialog_kefu_0", com.melririx.modelmain.R.layout.dialog_kefu);
            sKeys.put("layout/dialog_login_0", com.melririx.modelmain.R.layout.dialog_login);
            sKeys.put("layout/dialog_updata_0", com.melririx.modelmain.R.layout.dialog_updata);
            sKeys.put("layout/dialog_updata1_0", com.melririx.modelmain.R.layout.dialog_updata1);
            sKeys.put("layout/dialog_zhuxiao_0", com.melririx.modelmain.R.layout.dialog_zhuxiao);
            sKeys.put("layout/dialog_zhuxiao2_0", com.melririx.modelmain.R.layout.dialog_zhuxiao2);
            sKeys.put("layout/dialog_zhuxiao_new_0", com.melririx.modelmain.R.layout.dialog_zhuxiao_new);
            sKeys.put("layout/fragment_center_0", com.melririx.modelmain.R.layout.fragment_center);
            sKeys.put("layout/item_my_0", com.melririx.modelmain.R.layout.item_my);
            sKeys.put("layout/item_vip_money_0", com.melririx.modelmain.R.layout.item_vip_money);
        }
    }
}
