// Stands in for the survey SDK's survey (not served): its points in order, settings and theme, and
// how many points have been answered.
package com.talsano.surveys.entities.survey

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme

class Survey(
    val id: String,
    val name: String,
    val points: List<SurveyPoint>,
    val theme: ColorScheme,
    val settings: SurveySettings? = null
) {
    var answerCount = 0
        private set

    fun incrementAnswerCount() {
        answerCount++
    }

    fun decrementAnswerCount() {
        if (answerCount > 0) answerCount--
    }
}
