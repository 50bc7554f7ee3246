// Stands in for the survey SDK's survey settings (not served): the footer flag and the messages.
package com.talsano.surveys.entities.survey

import java.io.Serializable

data class SurveySettings(val hideFooter: Boolean = false, val messages: SurveyMessages? = null) : Serializable
