// Stand-in for com.blankj:rxbus (not served by the registry), over RxJava 2: events posted under a
// tag go to every subscriber of that tag and type, on the main thread.
package com.blankj.rxbus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object[]> events = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new ConcurrentHashMap<>();

    /** Hears the events of one type posted under a tag, on the main thread. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T event);
    }

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event, String tag) {
        events.onNext(new Object[]{tag, event});
    }

    /** The subscriber hears events of the given type posted under the tag, until unregistered. */
    public <T> void subscribe(Object subscriber, String tag, Class<T> type, Callback<T> callback) {
        subscriptions.computeIfAbsent(subscriber, key -> new CompositeDisposable()).add(events
                .filter(pair -> tag.equals(pair[0]) && type.isInstance(pair[1]))
                .map(pair -> type.cast(pair[1]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onEvent));
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
