package rx

import android.view.View
import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.subjects.CompletableSubject

/** Ends a request when its view leaves the window, so a late answer never reaches a view that is gone. */
object ScopeConverters {
    @JvmStatic
    fun <T> forView(view: View): ObservableConverter<T, Observable<T>> = ObservableConverter { upstream ->
        val detached = CompletableSubject.create()
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) = detached.onComplete()
        }
        view.addOnAttachStateChangeListener(listener)
        upstream.takeUntil(detached.toObservable<T>())
            .doFinally { view.removeOnAttachStateChangeListener(listener) }
    }
}
