package scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A coroutine scope of its own, for work that outlives any screen (remote config refreshes). */
class AdScope(override val coroutineContext: CoroutineContext) : CoroutineScope
