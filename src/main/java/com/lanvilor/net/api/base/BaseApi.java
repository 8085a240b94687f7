/*
 * Builds a Retrofit proxy for the service interface that a subclass gives as its type argument.
 * The constructor gathers a RetrofitConfig, resolves the interface by reflection and has
 * RetrofitFactory create the proxy once, and getApiService then returns that proxy.
 */
package com.lanvilor.net.api.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi<Service> {

    /**
     * api服务
     */
    protected Service mApiService;
    private final RetrofitConfig retrofitWrap;

    /**
     * 获取baseUrl
     */
    public abstract String getBaseUrl();

    /**
     * 自定义配置interceptors等
     */
    public abstract void applyOptions(RetrofitConfig.Builder builder);

    /**
     * getBaseUrl and applyOptions run here, before subclass field initializers, so overrides must
     * not rely on subclass instance fields.
     */
    public BaseApi() {

        RetrofitConfig.Builder buider = new RetrofitConfig
                .Builder(getBaseUrl());
        buider.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        applyOptions(buider);
        // Added after applyOptions, so converters added there are consulted first and Gson acts as
        // the fallback.
        buider.addConverterFactory(GsonConverterFactory.create());

        retrofitWrap = buider.build();

        initApiServer();
    }

    private Service create(Class<Service> cls) {
        return RetrofitFactory
                .createRetrofit(retrofitWrap)
                .create(cls);
    }

    //从子类声明的泛型参数中取得 Service 类型，例如 class XxxApi extends BaseApi<XxxService>
    private void initApiServer() {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        // Only the direct superclass is checked; if it is not parameterized, mApiService stays
        // null.
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] type = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            mApiService = create((Class<Service>) type[0]);
        }
    }

    public Service getApiService() {
        return mApiService;
    }

}
