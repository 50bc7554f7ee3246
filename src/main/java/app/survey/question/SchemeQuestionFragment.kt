/*
 * Narrows the base question fragment to types that take a ColorScheme.
 */
package app.survey.question

import survey.BaseQuestionFragment

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class SchemeQuestionFragment<T : ColorScheme> : BaseQuestionFragment<T>()
