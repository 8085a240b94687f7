// Stand-in for com.blankj:rxbus (not served by the registry), over RxJava 2: events posted under a
// tag go to everyone who listens on the bus.
package com.blankj.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object[]> events = PublishSubject.<Object[]>create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event, String tag) {
        events.onNext(new Object[]{tag, event});
    }
}
