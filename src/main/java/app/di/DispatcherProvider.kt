package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that the Bible view models run their loading work on: the IO pool. */
class DispatcherProvider {
    @JvmField
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
}
