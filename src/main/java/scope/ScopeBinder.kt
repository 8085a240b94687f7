package scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.subjects.CompletableSubject

/** Ends a request when its page is destroyed, so a late answer never reaches a page that is gone. */
object ScopeBinder {
    @JvmStatic
    fun <T> bind(owner: LifecycleOwner): ObservableConverter<T, Observable<T>> = ObservableConverter { upstream ->
        val destroyed = CompletableSubject.create()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        }
        owner.lifecycle.addObserver(observer)
        upstream.takeUntil(destroyed.toObservable<T>())
            .doFinally { Handler(Looper.getMainLooper()).post { owner.lifecycle.removeObserver(observer) } }
    }
}
