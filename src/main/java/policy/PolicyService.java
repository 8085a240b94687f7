/*
 * Posts the body {"package": <app package>} to ttlib/policy under the configured base URL and
 * hands the parsed reply to the caller's observer. A new Retrofit client is built on every call.
 * The request runs on an IO thread, and the observer's callbacks arrive on the main thread.
 */
package policy;

import java.util.Collections;
import java.util.Map;

import cn.vellavex.ttlib.http.base.BaseModel;
import cn.vellavex.ttlib.http.model.PolicyModel;
import http.HttpConfig;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Asks the app's service whether a policy alert is to be shown, for this app's package.
 */
public class PolicyService {
    interface Api {
        @POST("ttlib/policy")
        Observable<BaseModel<PolicyModel>> policy(@Body Map<String, String> body);
    }

    /**
     * The observer gets onSubscribe first and then either one BaseModel or an error; it can cancel
     * through the Disposable passed to onSubscribe.
     */
    public static void requestPolicy(Observer<BaseModel<PolicyModel>> observer) {
        new Retrofit.Builder()
                .baseUrl(HttpConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class)
                .policy(Collections.singletonMap("package", HttpConfig.getPackageName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
