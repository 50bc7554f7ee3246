// Stands in for the survey SDK's custom messages (not served): texts a survey may set; null falls
// back to the SDK's strings.
package com.talsano.surveys.entities.survey

import java.io.Serializable

data class SurveyMessages(
    val answerRequiredText: String? = null,
    val navigationBackText: String? = null,
    val submitText: String? = null
) : Serializable
