/*
 * Fetches a port's ocean environment with GET commonresource/ocean/environment?port=<name> from
 * AppConfig.baseUrl. The single instance holds no state. Each fetchByPort builds a fresh Retrofit
 * client and returns a cold Observable, so nothing is sent until it is subscribed, and each
 * subscription sends its own request.
 */
package repository;

import com.lanvilor.net.client.weather.bean.EnvironmentBean;

import app.model3.BaseEntity;
import config.AppConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The ocean environment (sea temperature, currents) of a port, from the app's backend. */
public final class OceanRepository {
    interface OceanApi {
        @GET("commonresource/ocean/environment")
        Observable<BaseEntity<EnvironmentBean>> fetch(@Query("port") String portName);
    }

    private static final OceanRepository INSTANCE = new OceanRepository();

    private OceanRepository() {
    }

    public static OceanRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The request runs on an IO thread and its result arrives on the main thread; callers can pass
     * it through ScopeBinder or ScopeConverters so it ends when its page or view goes.
     */
    public Observable<BaseEntity<EnvironmentBean>> fetchByPort(String portName) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(OceanApi.class)
                .fetch(portName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
