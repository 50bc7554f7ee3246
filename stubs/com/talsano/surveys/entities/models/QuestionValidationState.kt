// Stands in for the survey SDK's validation state (not served): whether a question's answer is
// valid, and whether the question hides the default submit button.
package com.talsano.surveys.entities.models

data class QuestionValidationState(val isSuccess: Boolean, val hideDefaultSubmitButton: Boolean)
