@file:JvmName("LiveDataEvents")

package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes the screen's one-shot events (a SingleLiveEvent hands each value to one observer once). */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Any?) {
    observe(owner, Observer { onEvent(it) })
}
