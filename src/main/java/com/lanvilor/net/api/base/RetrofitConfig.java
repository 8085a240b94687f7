/*
 * Holds the settings RetrofitFactory needs to build a client: base URL, call adapter and converter
 * factories, application and network interceptors, and three timeouts in milliseconds. The Builder
 * collects them and creates each list the first time something is added to it. build copies every
 * field into a new RetrofitConfig, which exposes them through getters.
 */
package com.lanvilor.net.api.base;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public class RetrofitConfig {
    /**
     * All fields are public and can also be set directly. A list that is never added to stays
     * null, and RetrofitFactory treats it as empty.
     */
    public static class Builder {
        // BaseUrl
        public String baseUrl;
        //List<CallAdapter.Factory>;
        public List<CallAdapter.Factory> callAdapterFactories;
        //List<Converter.Factory>
        public List<Converter.Factory> converterFactories;
        //interceptors
        public List<Interceptor> interceptors;
        //Network Interceptors
        public List<Interceptor> networkInterceptors;

        /**
         * Builder defaults are 5 s connect, 10 s read and 60 s write. These, not the config's own
         * defaults, reach any built config.
         */
        public long connectTimeout = 5000;
        public long readTimeout = 10000;
        public long writeTimeout = 60000;

        /**
         * The base URL is stored as given and is not checked until Retrofit builds.
         */
        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Factories keep the order they were added in, and duplicates are not checked.
         */
        public void addCallAdapterFactory(@NonNull CallAdapter.Factory factory) {
            if (callAdapterFactories == null) {
                callAdapterFactories = new ArrayList<>();
            }
            callAdapterFactories.add(factory);
        }

        public void addConverterFactory(Converter.Factory factory) {
            if (converterFactories == null) {
                converterFactories = new ArrayList<>();
            }
            converterFactories.add(factory);
        }

        public void addInterceptor(@NonNull Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
        }

        public void addNetworkInterceptor(@NonNull Interceptor interceptor) {
            if (networkInterceptors == null) {
                networkInterceptors = new ArrayList<>();
            }
            networkInterceptors.add(interceptor);
        }

        /**
         * Lists are handed over by reference, not copied. Adding to the builder after build also
         * changes the built config, and all configs from one builder share the same lists.
         */
        public RetrofitConfig build() {

            RetrofitConfig config = new RetrofitConfig();
            config.baseUrl = baseUrl;
            config.callAdapterFactories = callAdapterFactories;
            config.converterFactories = converterFactories;
            config.interceptors = interceptors;
            config.networkInterceptors = networkInterceptors;
            config.connectTimeout = connectTimeout;
            config.readTimeout = readTimeout;
            config.writeTimeout = writeTimeout;
            return config;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public List<CallAdapter.Factory> getCallAdapterFactories() {
            return callAdapterFactories;
        }

        public long getConnectTimeout() {
            return connectTimeout;
        }

        public List<Converter.Factory> getConverterFactories() {
            return converterFactories;
        }

        public List<Interceptor> getInterceptors() {
            return interceptors;
        }

        public List<Interceptor> getNetworkInterceptors() {
            return networkInterceptors;
        }

        public long getReadTimeout() {
            return readTimeout;
        }

        public long getWriteTimeout() {
            return writeTimeout;
        }

        /**
         * Setters affect only later build calls. An existing config keeps its scalar values but
         * still shares the lists.
         */
        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public void setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
        }

        public void setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
        }
    }

    // BaseUrl
    public String baseUrl;
    //List<CallAdapter.Factory>
    public List<CallAdapter.Factory> callAdapterFactories;
    //List<Converter.Factory>
    public List<Converter.Factory> converterFactories;
    //interceptors
    public List<Interceptor> interceptors;
    //Network Interceptors
    public List<Interceptor> networkInterceptors;

    /**
     * Used only when RetrofitConfig is created directly with new, since build overwrites all three
     * with the Builder's values.
     */
    public long connectTimeout = 30 * 1000;
    public long readTimeout = 30 * 1000;
    public long writeTimeout = 70 * 1000;

    /**
     * Leaves every list null and the base URL unset until the fields are assigned.
     */
    public RetrofitConfig() {
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<CallAdapter.Factory> getCallAdapterFactories() {
        return callAdapterFactories;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }
}
