/*
 * Renders the back and submit button bar of a survey step and turns its clicks into survey
 * navigation. Its step settings come lazily from the "config" Parcelable argument. bindSubmitTexts
 * picks the labels and click handlers, applyColorScheme builds state-aware button drawables, and
 * applyValidationState maps the step flags and validation result to a submit state on the view.
 * Back pops the display engine's point stack and publishes a display request for the new top.
 * Submit records an answer through submitListener and, for a link CTA, later opens the link.
 * submitView is set in bindViews, so that must run before the other three.
 */
package app.jalnenia

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.color.Checks
import app.drawable.Assertions
import app.submit.ConditionalSubmitState
import app.submit.HiddenSubmitState
import app.submit.SubmitTexts
import app.submit.ValidationSubmitState
import app.survey.SurveyStepFragment
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.models.SurveyPointDisplayRequest
import com.talsano.surveys.entities.survey.questions.cta.ButtonCloseCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonLinkCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.ButtonNextCtaSettings
import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.base.views.MicroSubmitView

class SurveySubmitFragment : SurveyStepFragment<MicroColorScheme>() {

    private lateinit var submitView: MicroSubmitView

    /**
     * The configuration is read once, on first access. requireArguments throws if the fragment has
     * no arguments, and a missing or mismatched "config" entry ends in IllegalStateException. API
     * 33 and above use the typed getParcelable, while older releases use the untyped call with a
     * safe cast.
     */
    private val configuration: Lazy<SurveyStepResult> = lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("config", SurveyStepResult::class.java)
        } else {
            bundle.getParcelable<Parcelable>("config") as? SurveyStepResult
        }
        parcelable ?: throw IllegalStateException("Missing configuration")
    }

    override fun bindViews(view: View) {
        submitView = view.findViewById(R.id.submit_view)
    }

    override fun bindSubmitTexts() {
        val config = configuration.value
        val messages = config.surveyMessages
        val context = requireContext()

        // Null, empty or whitespace-only back text all fall back to the bundled back string.
        val backText = messages.navigationBackText.takeUnless { it.isNullOrBlank() }
            ?: context.getString(R.string.survicatesdk_navigation_back)

        val cta = config.surveyPoint as? SurveyCtaSurveyPoint
        val submitText = if (cta != null) {
            context.run {
                // The fallback label depends on the CTA settings type. A link setting, any other
                // type, or null settings all give the continue string.
                val default = when {
                    cta.ctaSettings is ButtonNextCtaSettings -> getString(R.string.survicatesdk_navigation_next)
                    cta.ctaSettings is ButtonCloseCtaSettings -> getString(R.string.survicatesdk_navigation_close)
                    else -> getString(R.string.survicatesdk_navigation_continue)
                }
                // Precedence is the CTA's own button text, then the survey's submit text, then the
                // type default. For example, close settings with blank button text and submitText
                // "Done" show "Done", and with both blank they show the close string.
                cta.ctaSettings?.buttonText.takeUnless { it.isNullOrBlank() }
                    ?: messages.submitText.takeUnless { it.isNullOrBlank() }
                    ?: default
            }
        } else {
            // Non-CTA points use the survey submit text unless it is null or blank.
            messages.submitText.takeUnless { it.isNullOrBlank() }
                ?: context.getString(R.string.survicatesdk_navigation_submit)
        }

        val texts = SubmitTexts(config.showBack, backText, submitText)

        submitView.r = texts
        submitView.d.text = texts.backText
        submitView.g.text = texts.submitText
        // Going back needs a loaded survey and at least two points on the stack, so on the first
        // point the click does nothing. The answer count is decremented and isNavigatingBack is
        // set before the pop. With a stack of A, B, C, the pop removes C and peek returns B, which
        // is published for display with true.
        submitView.setOnBackClick {
            val displayEngine = submitListener.displayEngine
            val survey = displayEngine.survey
            if (survey != null) {
                val pointStack = displayEngine.pointStack
                if (pointStack.size > 1) {
                    survey.decrementAnswerCount()
                    displayEngine.isNavigatingBack = true
                    pointStack.pop()
                    val point = pointStack.peek()
                    displayEngine.displayRequests.publish(SurveyPointDisplayRequest(point, true))
                }
            }
        }
        submitView.setOnSubmitClick {
            val surveyPoint = configuration.value.surveyPoint
            // A CTA point submits with no readiness check. Other points submit only when an answer
            // source exists and reports that it is ready.
            if (surveyPoint is SurveyCtaSurveyPoint) {
                val context = requireContext()
                val listener = submitListener
                // The CTA answer carries only ctaSuccess and is submitted before any link is
                // scheduled to open.
                val answer = SurveyAnswer()
                answer.ctaSuccess = true
                val answers = listener.buildAnswer(listOf(answer))
                listener.displayEngine.submitAnswer(listener.surveyPoint, answers)
                if (surveyPoint.ctaSettings is ButtonLinkCtaSettings) {
                    val link = (surveyPoint.ctaSettings as ButtonLinkCtaSettings).link
                    // A null or blank link opens nothing, but the answer has already been
                    // submitted.
                    if (link != null && !link.isBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        // The delay is the micro animation duration plus 100, in milliseconds as
                        // postDelayed takes them. For example, a 300 duration waits 400 ms before
                        // the captured context starts the intent on the main looper.
                        val delay = context.resources.getInteger(R.integer.surveicate_micro_animation_duration) + 100
                        // Open the link after a short delay
                        Handler(Looper.getMainLooper()).postDelayed({ context.startActivity(intent) }, delay.toLong())
                    }
                }
            } else {
                val listener = submitListener
                // If get() returns null or the source is not ready, the click does nothing.
                val answerSource = listener.answerSource.get()
                if (answerSource != null && answerSource.isReadyToSubmit()) {
                    val answers = answerSource.collectAnswers()
                    // An empty answer list is replaced by one blank SurveyAnswer, so buildAnswer
                    // always receives at least one entry.
                    val result = listener.buildAnswer(if (answers.isEmpty()) listOf(SurveyAnswer()) else answers)
                    listener.displayEngine.submitAnswer(listener.surveyPoint, result)
                }
            }
        }
    }

    /**
     * The layout is inflated without attaching it, and the fragment manager adds the returned view
     * to container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.surveicate_surface_fragment_submit, container, false)

    /**
     * Colors come from the scheme through with(colorScheme). question tints the divider
     * background, button and answer drive the back button border, and button drives the submit
     * fill and the choice of text color.
     */
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        with(colorScheme) {
            // Background
            submitView.c.setBackgroundColor(
                Checks.colorWithOpacity(
                    255f,
                    MicroColorControlOpacity.Divider.opacityValue,
                    Color.red(question),
                    Color.green(question),
                    Color.blue(question)
                )
            )

            // Back button
            val backButton = submitView.d
            backButton.a = this
            // The back button background has two layers: an outlined rounded rectangle and, on
            // top, a focus layer that draws only while the button is focused.
            backButton.background = backButton.context.let {
                // The first matching state wins. Enabled views take the full-opacity button color,
                // and disabled ones take the answer color at the outlined-disabled opacity.
                val borderColorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        Checks.colorWithOpacity(
                            255f, 1.0f, Color.red(button), Color.green(button), Color.blue(button)
                        ),
                        Checks.colorWithOpacity(
                            255f,
                            MicroColorControlOpacity.OutlinedButtonBorderDisabled.opacityValue,
                            Color.red(answer),
                            Color.green(answer),
                            Color.blue(answer)
                        )
                    )
                )
                val borderWidth = it.resources.getDimensionPixelSize(R.dimen.surveicate_micro_border_width)

                val borderBackground = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = it.resources.getDimension(R.dimen.surveicate_micro_addition_size_default)
                    // Giving setStroke a ColorStateList lets the border color follow the enabled
                    // state without rebuilding the drawable.
                    setStroke(borderWidth, borderColorStateList)
                }

                val focusDrawable = GradientDrawable().apply {
                    // A transparent fill makes the unfocused layer draw nothing.
                    setColor(Color.TRANSPARENT)
                }

                // Order matters here. The empty state set matches every state, so adding it before
                // the focused entry would hide the focus drawable.
                val backgroundDrawable = StateListDrawable().also { stateListDrawable ->
                    stateListDrawable.addState(
                        intArrayOf(android.R.attr.state_focused),
                        Assertions.createFocusStateDrawable(
                            it,
                            it.resources.getDimension(R.dimen.surveicate_micro_addition_size_default)
                        )
                    )
                    stateListDrawable.addState(intArrayOf(), focusDrawable)
                }

                val layerDrawable = LayerDrawable(
                    arrayOf<Drawable>(
                        borderBackground,
                        backgroundDrawable
                    )
                )
                // Negating the inset makes the focus layer extend beyond the button on every side.
                // With a 4 px focus inset, it is 8 px wider and 8 px taller than the border layer.
                val insetSize = it.resources.getDimensionPixelSize(R.dimen.surveicate_micro_focus_inset).unaryMinus()
                // Index 1 is the focus layer, while the border layer at index 0 keeps the full
                // bounds.
                layerDrawable.setLayerInset(1, insetSize, insetSize, insetSize, insetSize)

                layerDrawable
            }

            // Text color: black on bright buttons, white on dark ones
            val brightness =
                (Color.red(button) * 299 + Color.green(button) * 587 + Color.blue(button) * 114).toDouble() / 1000
            // Weighted brightness over 130 picks black text, otherwise white. Pure red (255,0,0)
            // gives 76.2, so its text is white. Pure green (0,255,0) gives 149.7, so its text is
            // black. The disabled text uses the same color at the disabled-text opacity.
            val textColor = (if (brightness > 130.0) Color.BLACK else Color.WHITE).let { textColor ->
                intArrayOf(
                    textColor,
                    Checks.colorWithOpacity(
                        255f,
                        MicroColorControlOpacity.ButtonTextDisabled.opacityValue,
                        Color.red(textColor),
                        Color.green(textColor),
                        Color.blue(textColor)
                    )
                )
            }
            // Index 0 of textColor pairs with the enabled state and index 1 with the disabled
            // state.
            val textColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                textColor
            )

            submitView.g.setTextColor(textColorStateList)

            // Submit button
            submitView.g.background = submitView.context.let {
                // The enabled fill is the scheme button color as is, and the disabled fill uses
                // the same channels at the ButtonDisabled opacity.
                val colorStateList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        button,
                        Checks.colorWithOpacity(
                            255f,
                            MicroColorControlOpacity.ButtonDisabled.opacityValue,
                            Color.red(button),
                            Color.green(button),
                            Color.blue(button)
                        )
                    )
                )

                val submitColorBackground = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = it.resources.getDimension(R.dimen.surveicate_micro_addition_size_default)
                    // A ColorStateList fill lets the submit background change with the enabled
                    // state.
                    setColor(colorStateList)
                }

                val focusDrawable = GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                }

                // This uses the same focus layering as the back button, with the focused entry
                // placed before the catch-all state.
                val backgroundDrawable = StateListDrawable().also { stateListDrawable ->
                    stateListDrawable.addState(
                        intArrayOf(android.R.attr.state_focused),
                        Assertions.createFocusStateDrawable(
                            it,
                            it.resources.getDimension(R.dimen.surveicate_micro_addition_size_default)
                        )
                    )
                    stateListDrawable.addState(intArrayOf(), focusDrawable)
                }

                val layerDrawable = LayerDrawable(
                    arrayOf<Drawable>(
                        submitColorBackground,
                        backgroundDrawable
                    )
                )
                // The focus layer is drawn outward past the submit fill by the focus inset,
                // matching the back button.
                val insetSize = it.resources.getDimensionPixelSize(R.dimen.surveicate_micro_focus_inset).unaryMinus()
                layerDrawable.setLayerInset(1, insetSize, insetSize, insetSize, insetSize)

                layerDrawable
            }
        }
    }

    /**
     * The submit state depends on both the step's flags and the current validation result.
     */
    override fun applyValidationState(validationState: QuestionValidationState) {
        val step = configuration.value

        val submitState = when {
            // This branch runs when validation is off, or when the step is already answered and
            // validation is not forced. In it, hideDefaultSubmitButton hides the button, and
            // otherwise the validation result alone decides. Any other case builds a
            // ConditionalSubmitState: an unanswered step gives (true, isSuccess), and an answered
            // step with forced validation gives (false, isSuccess).
            step.isValidationEnabled.not() || (step.isAnswered && step.forceValidation.not()) -> when {
                validationState.hideDefaultSubmitButton -> HiddenSubmitState
                else -> ValidationSubmitState(validationState.isSuccess)
            }

            else -> ConditionalSubmitState(!step.isAnswered, validationState.isSuccess)
        }

        submitView.setState(submitState)
    }
}
