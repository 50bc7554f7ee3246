// Stands in for the survey SDK's smiley scale settings (not served): the texts at the scale's ends.
package com.talsano.surveys.entities.survey.questions.question.smileyScale

import java.io.Serializable

data class SurveyPointSmileyScaleSettings(val leftText: String?, val rightText: String?) : Serializable
