package support;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.selnovel.common.utils.ProgressDialogHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * What the modules subscribe to a request with: it shows a loading dialog while asked to, hands
 * the reply to {@link #onSuccess} and an error, with its code and message, to {@link #onError(int, String)}.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";
    private final Activity activity;
    private final ProgressDialogHelper loading;

    public BaseObserver(Activity activity, boolean showLoading) {
        this.activity = activity;
        this.loading = showLoading && activity != null ? new ProgressDialogHelper(activity) : null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            onError(apiException.getCode(), apiException.getErrorMsg());
        } else {
            onError(-1, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    public abstract void onSuccess(T t);

    /** Shows the message; subclasses add to it. */
    public void onError(int code, String msg) {
        Log.w(TAG, "request failed: " + code + " " + msg);
        if (activity != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
