/*
 * Registers the single route of the camera group: when the router first needs the group it calls
 * loadInto, which maps /camera/PicShowPage to the PicShowPage activity. The stored metadata keeps
 * the path lower-cased and passes no parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melririx.watercameralib.activity.PicShowPage;

import java.util.Map;

/** The watermark module's route group, as the route compiler writes it: "camera". */
public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/camera/PicShowPage", RouteMeta.build(RouteType.ACTIVITY, PicShowPage.class, "/camera/picshowpage", "camera", null, -1, Integer.MIN_VALUE));
  }
}
