package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The account module's route root, as the route compiler writes it: the "vip" group. */
public class ARouter$$Root$$modelmain implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("vip", ARouter$$Group$$vip.class);
  }
}
