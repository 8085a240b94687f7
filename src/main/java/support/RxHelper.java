/*
 * Supplies RxJava transformers for use with compose: two set threads (I/O work with main-thread or
 * I/O delivery) and four unwrap ApiResult streams. The unwrap flows first apply RetryWithDelay
 * with DEFAULT_RETRY_COUNT and a delay argument of 2, then flatMap each result. A failed result
 * becomes an ApiException error holding its code, message and URL. A successful one is emitted as
 * its data, as a NullableValue, or as the result itself. toJsonBody builds a JSON request body
 * with Gson.
 */
package support;

import app.data.ApiResult;
import app.data.NullableValue;

import io.reactivex.schedulers.Schedulers;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.functions.Function;

public class RxHelper {
    /**
     * Shared by all four unwrap flows, so changing it changes the retry behaviour of every one.
     */
    public static final int DEFAULT_RETRY_COUNT = 0;

    public static <T> ObservableTransformer<T, T> ioAndUiSchedulersTransformer() {
        return RxHelper::ioAndUiSchedulers;
    }

    private static <T> ObservableSource<T> ioAndUiSchedulers(Observable<T> observable) {
        // subscribeOn puts upstream work on the I/O pool, and observeOn delivers items and
        // terminal events on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static <T> ObservableSource<T> ioSchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }


    public static <T> ObservableTransformer<T, T> ioSchedulersTransformer() {
        return RxHelper::ioSchedulers;
    }

    public static <T> ObservableTransformer<ApiResult<T>, T> unwrapDataTransformer() {
        return RxHelper::unwrapDataFlow;
    }

    @SuppressWarnings("unchecked")
    private static <T> ObservableSource<T> unwrapDataFlow(Observable<ApiResult<T>> observable) {
        return observable
                .retryWhen(new RetryWithDelay(DEFAULT_RETRY_COUNT, 2))
                .flatMap((Function<ApiResult<T>, ObservableSource<T>>) tResult -> {
                    if (tResult.isSuccess()) {
                        // For a successful result with null data, the flow tries to instantiate
                        // the first type argument of the result class's generic superclass. It
                        // completes empty if that superclass is not parameterized or the type
                        // cannot be instantiated.
                        if (tResult.getData() == null) {
                            try {
                                return Observable.just((T) TypeArgumentResolver.getSuperTypeArgument(tResult).newInstance());
                            } catch (Exception e) {
                                // A reply without data (Void) completes without an item.
                                return Observable.empty();
                            }
                        }
                        return Observable.just(tResult.getData());
                    } else {
                        // A non-success result ends the stream with an error, so subscribers get
                        // onError and no item.
                        return Observable.error(new ApiException(tResult.getCode(), tResult.getMessage(), tResult.getApiUrl()));
                    }
                });
    }


    public static <T> ObservableTransformer<ApiResult<T>, NullableValue<T>> unwrapObservableTransformer() {
        return RxHelper::unwrapWrapperFlow;
    }

    private static <T> ObservableSource<NullableValue<T>> unwrapWrapperFlow(Observable<ApiResult<T>> observable) {
        return observable
                .retryWhen(new RetryWithDelay(DEFAULT_RETRY_COUNT, 2))
                .flatMap(RxHelper::unwrapWrapper);
    }

    private static <T> ObservableSource<NullableValue<T>> unwrapWrapper(ApiResult<T> tResult) {
        if (tResult.isSuccess()) {
            // Unlike unwrapDataFlow, a success here yields a NullableValue item rather than an
            // empty completion when data is missing.
            return wrapAsObservable(tResult.toNullable());
        } else {
            return Observable.error(new ApiException(tResult.getCode(), tResult.getMessage(), tResult.getApiUrl()));
        }
    }

    public static <T> Observable<NullableValue<T>> wrapAsObservable(NullableValue<T> data) {
        // create defers emission to each subscription, emits the one value, then completes.
        return Observable.create(emitter -> {
            emitter.onNext(data);
            emitter.onComplete();
        });
    }


    /**
     * Emits the result itself when successful, otherwise an ApiException.
     */
    public static <T> ObservableTransformer<ApiResult<T>, ApiResult<T>> ensureSuccessTransformer() {
        return RxHelper::ensureSuccessFlow;
    }

    private static <T> ObservableSource<ApiResult<T>> ensureSuccessFlow(Observable<ApiResult<T>> observable) {
        return observable
                .retryWhen(new RetryWithDelay(DEFAULT_RETRY_COUNT, 2))
                .flatMap(RxHelper::ensureSuccessWrapper);
    }

    private static <T> ObservableSource<ApiResult<T>> ensureSuccessWrapper(ApiResult<T> tResult) {
        if (tResult.isSuccess()) {
            // The whole result, with its code and message, is passed on for callers that need more
            // than the data.
            return Observable.just(tResult);
        } else {
            return Observable.error(new ApiException(tResult.getCode(), tResult.getMessage(), tResult.getApiUrl()));
        }
    }

    /**
     * Raw-typed variant of ensureSuccessTransformer.
     */
    public static ObservableTransformer<ApiResult, ApiResult> ensureSuccessRawTransformer() {
        return RxHelper::ensureSuccessRawFlow;
    }

    private static ObservableSource<ApiResult> ensureSuccessRawFlow(Observable<ApiResult> observable) {
        return observable
                .retryWhen(new RetryWithDelay(DEFAULT_RETRY_COUNT, 2))
                .flatMap(RxHelper::ensureSuccessRawWrapper);
    }

    private static ObservableSource<ApiResult> ensureSuccessRawWrapper(ApiResult result) {
        if (result.isSuccess()) {
            return Observable.just(result);
        } else {
            return Observable.error(new ApiException(result.getCode(), result.getMessage(), result.getApiUrl()));
        }
    }

    /**
     * Convert any object to RequestBody using JSON serialization.
     */
    public static RequestBody toJsonBody(Object object) {
        // A null argument is replaced by a plain Object, which Gson writes as {}, so the body is
        // never empty.
        Object payload = object != null ? object : new Object();
        return RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(payload));
    }
}
