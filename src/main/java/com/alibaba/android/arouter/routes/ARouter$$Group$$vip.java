/*
 * Registers two activity routes in the "vip" group, each keyed by its path and filled in when
 * loadInto receives the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melririx.modelmain.MainActivity1;
import com.melririx.modelmain.activity.VipActivity;

import java.util.Map;

public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path says MainActivity but the destination is MainActivity1; the stored path is
    // lowercased.
    atlas.put("/vip/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity1.class, "/vip/mainactivity", "vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/vip/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/vip/vipactivity", "vip", null, -1, Integer.MIN_VALUE));
  }
}
