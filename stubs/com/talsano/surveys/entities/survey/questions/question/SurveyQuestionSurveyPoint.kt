// Stands in for the survey SDK's question point (not served): a question with its possible answers.
package com.talsano.surveys.entities.survey.questions.question

import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings

data class SurveyQuestionSurveyPoint(
    override val id: Long,
    override val title: String,
    override val introduction: String?,
    override val answerType: String,
    override val isMandatory: Boolean,
    val answers: List<QuestionPointAnswer>,
    val smileyScaleSettings: SurveyPointSmileyScaleSettings? = null
) : SurveyPoint()
