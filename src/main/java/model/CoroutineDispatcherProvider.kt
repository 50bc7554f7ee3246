package model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the weather view model runs its work on. */
class CoroutineDispatcherProvider(
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
)
