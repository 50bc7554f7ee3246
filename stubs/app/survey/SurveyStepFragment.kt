// Stands in for the survey SDK's step fragment (not served): a part of a survey point's screen (its
// submit bar) that the point fragment hosts. The point fragment is its submit listener; once the view
// is made, the step binds its views and texts, takes the survey's colours and starts unvalidated.
package app.survey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import java.lang.ref.WeakReference

abstract class SurveyStepFragment<T : ColorScheme> : Fragment() {

    val submitListener: SubmitListener get() = parentFragment as SubmitListener

    abstract fun bindViews(view: View)

    abstract fun bindSubmitTexts()

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun applyValidationState(validationState: QuestionValidationState)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        bindSubmitTexts()
        applyColorScheme(submitListener.displayEngine.colorScheme as T)
        applyValidationState(submitListener.validationState)
    }

    /** What a step's submit acts on: the engine, the point, and where its answers come from. */
    interface SubmitListener {
        val displayEngine: DisplayEngine
        val surveyPoint: SurveyPoint
        val answerSource: WeakReference<AnswerSource>
        val validationState: QuestionValidationState

        /** The point's answers as the engine takes them, each marked with the point. */
        fun buildAnswer(answers: List<SurveyAnswer>): List<SurveyAnswer> {
            answers.forEach { it.surveyPointId = surveyPoint.id }
            return answers
        }
    }

    /** A question whose chosen answers are submitted. */
    interface AnswerSource {
        fun isReadyToSubmit(): Boolean
        fun collectAnswers(): List<SurveyAnswer>
    }
}
