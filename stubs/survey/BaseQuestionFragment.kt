// Stands in for the survey SDK's question fragment base (not served): a point's question, hosted by the
// point fragment (its listener and submit listener). Once its view is made it takes the survey's
// colours and validates; its chosen answers are what the point submits.
package survey

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.survey.SurveyStepFragment
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

abstract class BaseQuestionFragment<T : ColorScheme> : Fragment(), SurveyStepFragment.AnswerSource {
    var listener: Listener? = null

    protected val surveyPoint: SurveyPoint
        get() = (parentFragment as SurveyStepFragment.SubmitListener).surveyPoint

    abstract fun onViewCreated(view: View)

    abstract fun applyColorScheme(colorScheme: T)

    abstract fun getChoices(): List<QuestionPointAnswer>

    abstract fun isSkippable(): Boolean

    abstract fun validate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) listener = parentFragment as? Listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(view)
        applyColorScheme((parentFragment as SurveyStepFragment.SubmitListener).displayEngine.colorScheme as T)
        validate()
    }

    override fun isReadyToSubmit() = getChoices().isNotEmpty() || isSkippable()

    override fun collectAnswers() = getChoices().map {
        SurveyAnswer().apply {
            answerId = it.id
            content = it.possibleAnswer
        }
    }

    /** Told whenever the question's answer becomes valid or not. */
    interface Listener {
        fun onValidationChanged(state: QuestionValidationState)
    }
}
