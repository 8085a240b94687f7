/*
 * Registers one activity route in the "gangguan" group, so that loading this group maps its path
 * key to route metadata for PointResultActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvavio.gangguannumberlib.activity.PointResultActivity;

import java.util.Map;

public class ARouter$$Group$$gangguan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The mixed-case path is the map key, while the metadata holds it lowercased; no parameter
    // types, priority -1.
    atlas.put("/gangguan/PointResultActivity", RouteMeta.build(RouteType.ACTIVITY, PointResultActivity.class, "/gangguan/pointresultactivity", "gangguan", null, -1, Integer.MIN_VALUE));
  }
}
