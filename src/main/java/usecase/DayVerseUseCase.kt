package usecase

import app.util2.AppHelper
import kotlinx.coroutines.CoroutineScope
import pa.DayVerse

/**
 * The search screen's verse of the day, or the Failure. The search component builds it as
 * BibleVersionLoader.
 */
abstract class DayVerseUseCase : AppHelper<Any?, Any?>() {

    fun invoke(
        scope: CoroutineScope,
        params: Any?,
        onSuccess: (DayVerse) -> Unit,
        onFailure: (Any?) -> Unit
    ) = launchWithHandler(scope, params, { onSuccess(it as DayVerse) }, { onFailure(it) })
}
