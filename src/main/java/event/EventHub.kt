package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syberel.weather.ui.bean.CityLocation

/**
 * The weather pages' events: a city picked in the search goes to the city list. A page hears only
 * what is posted after it starts listening.
 */
class EventHub private constructor() {
    val cityLocation = Event<CityLocation>()

    /** A non-sticky event channel; the account side's EventBus uses it too. */
    class Event<T> : MutableLiveData<T>() {
        private var sent = 0

        fun post(value: T) = postValue(value)

        override fun setValue(value: T) {
            sent++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val from = sent
            super.observe(owner) { if (sent > from) observer.onChanged(it) }
        }
    }

    companion object {
        private val INSTANCE = EventHub()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
