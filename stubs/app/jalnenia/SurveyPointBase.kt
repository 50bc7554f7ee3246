// Stands in for the survey SDK's survey point fragment (not served): shows the point on top of the
// display engine's stack, with its question (the answers) and its submit bar as child fragments. It is
// their submit listener: the question's validation reaches the submit bar, and the submit bar sends
// the question's answers to the engine.
package app.jalnenia

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.survey.DisplayEngine
import app.survey.SurveyStepConfig
import app.survey.SurveyStepFragment
import app.survey.question.MicroSchemeQuestionFragment
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleFragment
import java.lang.ref.WeakReference
import survey.BaseQuestionFragment

abstract class SurveyPointBase(@LayoutRes layout: Int) : Fragment(layout),
    SurveyStepFragment.SubmitListener, BaseQuestionFragment.Listener {

    lateinit var pointState: PointState
    final override var validationState = QuestionValidationState(false, false)
        private set

    override val displayEngine: DisplayEngine get() = pointState.displayEngine
    override val surveyPoint: SurveyPoint get() = pointState.point
    override val answerSource: WeakReference<SurveyStepFragment.AnswerSource>
        get() = WeakReference(childFragmentManager.findFragmentById(R.id.survey_point_content) as? SurveyStepFragment.AnswerSource)

    abstract fun bindSurveyPoint(view: View, displayEngine: DisplayEngine, stepConfig: SurveyStepConfig, colorScheme: MicroColorScheme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val engine = DisplayEngine.current ?: return
        bindSurveyPoint(view, engine, engine.stepConfig, engine.colorScheme as MicroColorScheme)
    }

    /** Takes the point to show: the top of the engine's stack. */
    fun bindCommon(view: View, displayEngine: DisplayEngine, stepConfig: SurveyStepConfig, colorScheme: MicroColorScheme) {
        pointState = PointState(displayEngine, displayEngine.pointStack.peek())
    }

    fun navigateToLandingPage() {
        displayEngine.openLandingPage(requireContext())
    }

    override fun onValidationChanged(state: QuestionValidationState) {
        validationState = state
        (childFragmentManager.findFragmentById(R.id.survey_point_submit) as? SurveyStepFragment<*>)
            ?.takeIf { it.view != null }?.applyValidationState(state)
    }

    /** The point shown, and the engine that shows it. */
    class PointState(val displayEngine: DisplayEngine, val point: SurveyPoint) {

        /** Places the point's question, with its answers, under the header. */
        fun attachHeader(fragment: SurveyPointBase) {
            if (fragment.childFragmentManager.findFragmentById(R.id.survey_point_content) != null) return
            val question = if (point is SurveyQuestionSurveyPoint && point.answerType == "smiley_scale") {
                MicroSmileyScaleFragment()
            } else {
                MicroSchemeQuestionFragment()
            }
            fragment.childFragmentManager.beginTransaction().add(R.id.survey_point_content, question).commitNow()
        }

        /** Places the submit bar above the footer. */
        fun attachFooter(fragment: SurveyPointBase) {
            if (fragment.childFragmentManager.findFragmentById(R.id.survey_point_submit) != null) return
            val result = SurveyStepResult(
                displayEngine.survey?.settings?.messages ?: SurveyMessages(), point,
                showBack = displayEngine.pointStack.size > 1, isValidationEnabled = point.isMandatory,
                isAnswered = false, forceValidation = false
            )
            val submit = SurveySubmitFragment().apply { arguments = bundleOf("config" to result) }
            fragment.childFragmentManager.beginTransaction().add(R.id.survey_point_submit, submit).commitNow()
        }
    }
}
