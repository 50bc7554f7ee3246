// Stands in for the survey SDK's display engine (not served): runs one survey. It keeps the stack of
// points shown, takes each submitted answer (kept in `submitted`, in order), then shows the next
// point, or finishes the survey after the last one; closing ends it at once.
package app.survey

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talsano.surveys.entities.models.SurveyPointDisplayRequest
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import java.util.Stack

class DisplayEngine(
    val textFormatter: TextFormatter = TextFormatter(emptyMap()),
    val isCompact: Boolean = false,
    val stepConfig: SurveyStepConfig = SurveyStepConfig(false),
    private val landingPageUrl: String? = null
) {
    var survey: Survey? = null
        private set
    val pointStack = Stack<SurveyPoint>()
    var isNavigatingBack = false
    var isFinished = false
        private set
    val displayRequests = DisplayRequests()
    val submitted = mutableListOf<Pair<SurveyPoint, List<SurveyAnswer>>>()

    val colorScheme get() = survey!!.theme

    /** Starts the survey at its first point; the engine is the one that the SDK's screens show. */
    fun start(survey: Survey) {
        this.survey = survey
        pointStack.clear()
        submitted.clear()
        isFinished = false
        current = this
        pointStack.push(survey.points.first())
        displayRequests.publish(SurveyPointDisplayRequest(pointStack.peek(), false))
    }

    fun submitAnswer(point: SurveyPoint, answers: List<SurveyAnswer>) {
        val survey = survey ?: return
        submitted += point to answers
        survey.incrementAnswerCount()
        isNavigatingBack = false
        val next = survey.points.getOrNull(survey.points.indexOf(point) + 1)
        if (next == null) {
            closeSurvey()
        } else {
            pointStack.push(next)
            displayRequests.publish(SurveyPointDisplayRequest(next, false))
        }
    }

    fun closeSurvey() {
        isFinished = true
        if (current === this) current = null
    }

    /** The "powered by" link: the SDK's landing page, where the engine was given one. */
    fun openLandingPage(context: Context) {
        landingPageUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    /** The requests to show a point, handed to whoever shows the survey. */
    class DisplayRequests {
        private val listeners = mutableListOf<(SurveyPointDisplayRequest) -> Unit>()
        var last: SurveyPointDisplayRequest? = null
            private set

        fun subscribe(listener: (SurveyPointDisplayRequest) -> Unit) {
            listeners += listener
        }

        fun publish(request: SurveyPointDisplayRequest) {
            last = request
            listeners.toList().forEach { it(request) }
        }
    }

    /** Fills `{key}` placeholders of a survey text from the user's traits. */
    class TextFormatter(private val traits: Map<String, String>) {
        fun format(text: String?): String? =
            text?.let { traits.entries.fold(it) { acc, (key, value) -> acc.replace("{$key}", value) } }
    }

    companion object {
        /** The engine of the survey being shown, if any. */
        @JvmStatic
        var current: DisplayEngine? = null
            private set
    }
}
