// Stands in for the survey SDK's micro smiley scale question (not served): the point's answers on the
// smiley scale view; the smiley tapped is the answer, and the question is valid once one is chosen
// (or when it may be skipped).
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsano.surveys.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import survey.BaseQuestionFragment

internal class MicroSmileyScaleFragment : BaseQuestionFragment<MicroColorScheme>() {
    private lateinit var scaleView: MicroSmileyScaleView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MicroSmileyScaleView(requireContext(), null).also { scaleView = it }

    override fun onViewCreated(view: View) {
        val point = surveyPoint as SurveyQuestionSurveyPoint
        scaleView.bindAnswers(point.answers, null, point.smileyScaleSettings)
        scaleView.onAnswerSelected = { view.post { validate() } }
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        scaleView.findViewById<TextView>(R.id.leftTextView).setTextColor(colorScheme.answer)
        scaleView.findViewById<TextView>(R.id.rightTextView).setTextColor(colorScheme.answer)
    }

    override fun getChoices(): List<QuestionPointAnswer> = listOfNotNull(scaleView.selectedAnswer)

    override fun isSkippable() = !surveyPoint.isMandatory

    override fun validate() {
        listener?.onValidationChanged(QuestionValidationState(getChoices().isNotEmpty() || isSkippable(), false))
    }
}
