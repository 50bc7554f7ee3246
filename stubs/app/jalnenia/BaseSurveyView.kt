// Stands in for the survey SDK's survey view fragment (not served): shows the survey that the display
// engine runs, in the given layout; its presenter holds the point shown.
package app.jalnenia

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.survey.DisplayEngine
import app.survey.SurveyStepConfig
import com.talsano.surveys.entities.survey.questions.SurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

abstract class BaseSurveyView(@LayoutRes layout: Int) : Fragment(layout) {
    private val presenter = SurveyPresenter()
    protected var displayEngine: DisplayEngine? = null

    abstract fun bindView(view: View, displayEngine: DisplayEngine, stepConfig: SurveyStepConfig, colorScheme: ColorScheme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val engine = DisplayEngine.current ?: return
        bindView(view, engine, engine.stepConfig, engine.colorScheme)
    }

    fun bindBaseView(view: View, displayEngine: DisplayEngine, stepConfig: SurveyStepConfig, colorScheme: MicroColorScheme) {
        this.displayEngine = displayEngine
    }

    fun onPoweredByClick() {
        displayEngine?.openLandingPage(requireContext())
    }

    fun presenter() = presenter

    /** Holds the point that the view shows: the top of the engine's stack once started. */
    class SurveyPresenter {
        private var view: BaseSurveyView? = null
        var surveyPoint: SurveyPoint? = null
            private set

        fun attach(view: BaseSurveyView) {
            this.view = view
        }

        fun start(view: BaseSurveyView) {
            surveyPoint = view.displayEngine?.pointStack?.lastOrNull()
        }
    }
}
