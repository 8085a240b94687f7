// Stand-in for rxerrorhandler's RetryWithDelay (not served by the registry), which RxHelper passes
// to retryWhen: it resubscribes up to maxRetries times, waiting retryDelaySecond between tries, then
// lets the error through.
package me.jessyan.rxerrorhandler.handler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelaySecond;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> ++retryCount <= maxRetries
                ? Observable.timer(retryDelaySecond, TimeUnit.SECONDS)
                : Observable.error(error));
    }
}
