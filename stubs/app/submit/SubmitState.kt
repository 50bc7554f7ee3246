// Stands in for the survey SDK's submit bar texts and states (not served).
package app.submit

data class SubmitTexts(val showBack: Boolean, val backText: String, val submitText: String)

sealed class SubmitState

/** The submit button is not shown. */
object HiddenSubmitState : SubmitState()

/** The submit button shows, enabled when the answer is valid. */
data class ValidationSubmitState(val isValid: Boolean) : SubmitState()

/** The submit button shows while the point is still to be answered, enabled when the answer is valid. */
data class ConditionalSubmitState(val isUnanswered: Boolean, val isValid: Boolean) : SubmitState()
