// Stands in for the survey SDK's survey point (not served): one step of a survey.
package com.talsano.surveys.entities.survey.questions

import java.io.Serializable

abstract class SurveyPoint : Serializable {
    abstract val id: Long
    abstract val title: String
    abstract val introduction: String?
    abstract val isMandatory: Boolean
    abstract val answerType: String?
}
