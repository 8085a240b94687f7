/*
 * Root table that maps each group name to the class that loads that group's routes on demand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$gangguannumberlib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This key matches the group string in each of that class's routes.
    routes.put("gangguan", ARouter$$Group$$gangguan.class);
  }
}
