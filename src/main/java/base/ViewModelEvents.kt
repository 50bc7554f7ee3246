@file:JvmName("ViewModelEvents")

package base

import app.base.BaseViewModel

/** Logs a screen's analytics event with up to three values, from the view model's scope. */
fun BaseViewModel.logEvent(eventName: String, value1: Any? = null, value2: Any? = null, value3: Any? = null) =
    BaseViewModel.`logEvent$default`(this, eventName, value1, value2, value3, 0)

/** The same, with the view model passed first. */
@JvmName("logViewModelEvent")
fun logEvent(viewModel: BaseViewModel, eventName: String, value1: Any? = null, value2: Any? = null, value3: Any? = null) =
    viewModel.logEvent(eventName, value1, value2, value3)
