/*
 * Checks Result2: fold passes a success value to its second callback and a failure to its first.
 * The order in seen confirms each routing. getOrNull gives null for an error, while empty() gives
 * an empty list.
 */
package app.result

import app.callbacks3.UnaryAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Result2Test {

    @Test
    fun foldHandsTheValueOrTheFailureToItsCallback() {
        val seen = mutableListOf<Any?>()
        val onError = UnaryAction { seen.add("error:" + (it as Failure).errorModel.errorMessage) }
        val onSuccess = UnaryAction { seen.add("value:$it") }

        SuccessResult(42).fold(onError, onSuccess)
        ErrorResult<Int>(TimeoutFailure(ErrorModel(errorMessage = "timed out"))).fold(onError, onSuccess)

        assertEquals(listOf("value:42", "error:timed out"), seen)
        assertNull(ErrorResult<Int>(OtherFailure(ErrorModel())).getOrNull())
        assertEquals(emptyList<Any>(), Result2.empty<List<Any>>().getOrNull())
    }
}
