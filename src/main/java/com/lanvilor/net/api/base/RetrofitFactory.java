/*
 * Turns a RetrofitConfig into a new Retrofit instance and builds a fresh OkHttpClient on each call
 * with the config's timeouts and interceptors. Every list in the config is optional: a null list
 * is skipped, and a list that is present is applied in its stored order.
 */
package com.lanvilor.net.api.base;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitFactory {

    public static Retrofit createRetrofit(RetrofitConfig wrap) {

        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // Timeouts are read as milliseconds, so 30000 means 30 seconds.
        httpClientBuilder.connectTimeout(wrap.getConnectTimeout(), TimeUnit.MILLISECONDS);
        httpClientBuilder.readTimeout(wrap.getReadTimeout(), TimeUnit.MILLISECONDS);
        httpClientBuilder.writeTimeout(wrap.getWriteTimeout(), TimeUnit.MILLISECONDS);

        //interceptors
        List<Interceptor> interceptors = wrap.getInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                httpClientBuilder.addInterceptor(interceptor);
            }
        }

        // Unlike the interceptors above, which run once per call, network interceptors run for
        // each network request OkHttp makes, such as each redirect.
        List<Interceptor> networkInterceptors = wrap.getNetworkInterceptors();
        if (networkInterceptors != null) {
            for (Interceptor interceptor : networkInterceptors) {
                httpClientBuilder.addNetworkInterceptor(interceptor);
            }
        }

        final Retrofit.Builder retrofitBuilder=new Retrofit.Builder();
        // Retrofit rejects a null base URL and one whose path does not end in "/".
        retrofitBuilder.baseUrl(wrap.getBaseUrl());
        retrofitBuilder.client(httpClientBuilder.build());

        //Call Adapters
        List<CallAdapter.Factory> callAdapterFactories = wrap.getCallAdapterFactories();
        if (callAdapterFactories != null) {
            for (CallAdapter.Factory factory : callAdapterFactories) {
                retrofitBuilder.addCallAdapterFactory(factory);
            }
        }

        //Converters
        List<Converter.Factory> convertFactories = wrap.getConverterFactories();
        if (convertFactories != null) {
            for (Converter.Factory factory : convertFactories) {
                retrofitBuilder.addConverterFactory(factory);
            }
        }

        return retrofitBuilder.build();
    }
}
