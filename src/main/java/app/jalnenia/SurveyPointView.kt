/*
 * Binds one survey question screen. After the base class's shared binding, it looks up the card,
 * header, footer and text views, wires the close and powered-by clicks, and tints each part from
 * the color scheme. The title and introduction come from the point held in pointState. They pass
 * through the display engine's text formatter and are set as HTML. A required-answer label and the
 * footer are shown or hidden according to the point's type and the survey settings. Each lateinit
 * view field is assigned only inside bindSurveyPoint, so reading one before that call throws.
 */
package app.jalnenia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.drawable.Assertions
import app.survey.DisplayEngine
import app.survey.SurveyStepConfig
import app.util3.CompatUtils
import app.utils.AppUtils
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.presentation.base.views.JalneNiaFooter
import com.talsano.surveys.presentation.base.views.JalneNiaHeader

class SurveyPointView : SurveyPointBase(R.layout.surveicate_surface_fragment_point) {

    private lateinit var cardView: CardView
    private lateinit var surveyContainer: ConstraintLayout
    private lateinit var surveyHeaderView: JalneNiaHeader
    private lateinit var surveyFooterView: JalneNiaFooter
    private lateinit var surveyTitleTextView: TextView
    private lateinit var surveyIntroductionTextView: TextView
    private lateinit var answerRequiredTextView: TextView

    override fun bindSurveyPoint(
        view: View,
        displayEngine: DisplayEngine,
        stepConfig: SurveyStepConfig,
        colorScheme: MicroColorScheme
    ) {
        // Inside this block, question refers to colorScheme.question, which sets every text color
        // below.
        with(colorScheme) {
            // The base binding runs before any view here is looked up or styled.
            super.bindCommon(view, displayEngine, stepConfig, colorScheme)

            cardView = view.findViewById(R.id.card_view)
            surveyContainer = view.findViewById(R.id.survey_container)
            surveyHeaderView = view.findViewById(R.id.survey_header)
            surveyTitleTextView = view.findViewById(R.id.survey_title)
            surveyIntroductionTextView = view.findViewById(R.id.survey_introduction)
            answerRequiredTextView = view.findViewById(R.id.survey_answer_required)
            surveyFooterView = view.findViewById(R.id.survey_footer)

            surveyHeaderView.setOnCloseButtonListener(CloseButtonHandler(displayEngine, 0))

            surveyFooterView.setOnPoweredByClick(this@SurveyPointView::navigateToLandingPage)

            // The height mode gets true while the engine is not finished and false once it is.
            CompatUtils.setCardHeightMode(cardView, displayEngine.isFinished.not())
            // The scroll view and the header container both take the same clipChildren flag from
            // the step config.
            view.findViewById<ViewGroup>(R.id.scroll_view).clipChildren = stepConfig.clipChildren
            view.findViewById<ViewGroup>(R.id.header_container).clipChildren = stepConfig.clipChildren

            // SRC_IN keeps the alpha shape of the existing background and replaces its color with
            // the scheme background color.
            surveyContainer.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colorScheme.background,
                BlendModeCompat.SRC_IN
            )

            surveyHeaderView.a(colorScheme)

            surveyTitleTextView.let {
                // Both text views get the same focus drawable and use the question color for their
                // text and their links.
                it.background = Assertions.createFocusStateDrawable(requireContext(), 0f)
                it.setTextColor(question)
                it.setLinkTextColor(question)
            }

            surveyIntroductionTextView.let {
                it.background = Assertions.createFocusStateDrawable(requireContext(), 0f)
                it.setTextColor(question)
                it.setLinkTextColor(question)
            }

            answerRequiredTextView.setTextColor(question)
            surveyFooterView.a(colorScheme)

            pointState.attachHeader(this@SurveyPointView)
            pointState.attachFooter(this@SurveyPointView)

            val textFormatter = displayEngine.textFormatter
            AppUtils.setHtmlText(surveyTitleTextView, textFormatter.format(pointState.point.title))
            AppUtils.setHtmlText(surveyIntroductionTextView, textFormatter.format(pointState.point.introduction))

            val point = pointState.point
            // The label shows only for a mandatory point that is neither a CTA point nor of answer
            // type "date". For example, a mandatory date question or a mandatory CTA keeps it
            // GONE, as does any optional point.
            answerRequiredTextView.visibility =
                if (point.isMandatory && point !is SurveyCtaSurveyPoint && point.answerType != "date")
                    View.VISIBLE
                else
                    View.GONE
            // A missing survey or missing settings falls back to a new SurveyMessages, so messages
            // is never null.
            val messages: SurveyMessages =
                pointState.displayEngine.survey?.settings?.messages ?: SurveyMessages()
            val answerRequiredText = messages.answerRequiredText
            val defaultRequiredText = getString(R.string.survicatesdk_required_question)
            // A null or empty custom text uses the built-in string. A blank one, such as a single
            // space, is kept, because isNullOrEmpty does not trim.
            answerRequiredTextView.text =
                if (answerRequiredText.isNullOrEmpty())
                    defaultRequiredText
                else
                    answerRequiredText

            CompatUtils.bindSurveyHeader(surveyHeaderView, displayEngine, pointState.point)
            val settings = displayEngine.survey?.settings
            // The footer is visible only when settings exist and hideFooter is false, so having no
            // survey at all also hides it.
            surveyFooterView.visibility =
                if (settings == null || settings.hideFooter) View.GONE else View.VISIBLE
        }
    }
}
