/*
 * RxJava Observer base whose four callbacks do nothing, so subclasses override only the events
 * they need. It also acts as a LifecycleOwner by returning the lifecycle of the owner given to its
 * constructor.
 */
package cn.vellavex.online.http.retrofit.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;


import io.reactivex.disposables.Disposable;

public abstract class OnlineObserver<T> implements Observer<T>, LifecycleOwner {

    public static final String ROOT_TAG = "RootObserver";

    public LifecycleOwner lifecycleOwner;

    public OnlineObserver(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Leaves lifecycleOwner null, so getLifecycle needs the constructor that takes an owner.
     */
    public OnlineObserver() {
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull T t) {

    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Delegates to the wrapped owner rather than keeping a lifecycle of its own.
        return lifecycleOwner.getLifecycle();
    }

}
