/*
 * Binds a card-style survey layout. It casts the scheme, finds the card, panel, header and footer,
 * and routes close taps to the display engine and powered-by taps to the base view. It then
 * applies sizing, clipping and a background tint, and attaches and starts the presenter before
 * binding the header to its survey point. The lateinit fields are assigned only in bindView, so
 * reading them earlier throws.
 */
package app.jalnenia

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.survey.DisplayEngine
import app.survey.SurveyStepConfig
import app.util3.CompatUtils
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.JalneNiaFooter
import com.talsano.surveys.presentation.base.views.JalneNiaHeader

class JalneNiaView : BaseSurveyView(R.layout.csat_micro_survey_factory_layout) {

    lateinit var viewContainer: CardView
    lateinit var surveyContainer: ConstraintLayout
    lateinit var surveyHeaderView: JalneNiaHeader
    lateinit var surveyFooterView: JalneNiaFooter

    override fun bindView(
        view: View,
        displayEngine: DisplayEngine,
        stepConfig: SurveyStepConfig,
        colorScheme: ColorScheme
    ) {
        // The cast throws ClassCastException for any other ColorScheme subtype, so callers must
        // pass a MicroColorScheme.
        val microColorScheme = colorScheme as MicroColorScheme
        super.bindBaseView(view, displayEngine, stepConfig, microColorScheme)

        viewContainer = view.findViewById<View>(R.id.micro_survey_container) as CardView
        surveyContainer = view.findViewById<View>(R.id.content_panel) as ConstraintLayout
        surveyHeaderView = view.findViewById<View>(R.id.survey_header) as JalneNiaHeader
        surveyFooterView = view.findViewById<View>(R.id.survey_footer) as JalneNiaFooter

        surveyHeaderView.setOnCloseButtonListener { displayEngine.closeSurvey() }
        surveyFooterView.setOnPoweredByClick { onPoweredByClick() }

        // Passes the inverse of isCompact, so a compact engine sends false.
        CompatUtils.setCardHeightMode(viewContainer, !displayEngine.isCompact)
        view.findViewById<ViewGroup>(R.id.content_panel).setClipChildren(stepConfig.isClipChildren)
        view.findViewById<ViewGroup>(R.id.view_header).setClipChildren(stepConfig.isClipChildren)

        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the scheme's
        // background.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            microColorScheme.background,
            BlendModeCompat.SRC_IN
        )

        surveyContainer.background.colorFilter = colorFilter

        surveyHeaderView.a(microColorScheme)
        surveyFooterView.a(microColorScheme)

        // Attach and start run first because bindSurveyHeader reads presenter().surveyPoint.
        presenter().attach(this)
        presenter().start(this)

        CompatUtils.bindSurveyHeader(
            surveyHeaderView, displayEngine, presenter().surveyPoint
        )

        // The footer shows only when hideFooter is explicitly false; a null survey, settings or
        // flag hides it.
        surveyFooterView.visibility = if (displayEngine.survey?.settings?.hideFooter == false) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
