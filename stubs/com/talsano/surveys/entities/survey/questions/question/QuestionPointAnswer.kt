// Stands in for the survey SDK's possible answer of a question (not served).
package com.talsano.surveys.entities.survey.questions.question

import java.io.Serializable

data class QuestionPointAnswer(val id: Long, val possibleAnswer: String) : Serializable
