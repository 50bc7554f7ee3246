/*
 * Shows a compact five-face satisfaction scale for a survey question and tracks which face is
 * selected. bindAnswers maps each possible answer by its text, fills the side labels, hides the
 * two extreme faces when there are exactly three distinct answers, and wires the click listeners.
 * A face is tied to an answer only when that answer's text equals the face's fixed label. A click
 * first notifies onAnswerSelected and then enlarges the chosen face through selectAnswer, which
 * also shrinks the face chosen before it. Clicks resolve to answers only after bindAnswers has
 * run.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsano.surveys.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import util.reflect.J_2

internal class MicroSmileyScaleView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val extremeUnsatisfiedView: ImageView
    private val unsatisfiedView: ImageView
    private val neutralView: ImageView
    private val happyView: ImageView
    private val extremeHappyView: ImageView
    private val leftTextView: TextView
    private val rightTextView: TextView
    /**
     * Each face is paired with the label that an answer's possibleAnswer text must equal for that
     * face to be clickable or highlighted. The list runs from most unsatisfied to happiest.
     */
    private val optionViews: List<Pair<ImageView, String>>
    /**
     * Only selectAnswer sets this, and it reads the previous value to find the face it must shrink
     * back.
     */
    var selectedAnswer: QuestionPointAnswer? = null
        private set
    var onAnswerSelected: ((QuestionPointAnswer) -> Unit)? = null

    init {
        inflate(context, R.layout.view_micro_smiley_scale, this)

        extremeUnsatisfiedView = findViewById<ImageView>(R.id.extremeUnsatisfiedView)
        unsatisfiedView = findViewById<ImageView>(R.id.unsatisfiedView)
        neutralView = findViewById<ImageView>(R.id.neutralView)
        happyView = findViewById<ImageView>(R.id.happyView)
        extremeHappyView = findViewById<ImageView>(R.id.extremeHappyView)
        leftTextView = findViewById<TextView>(R.id.leftTextView)
        rightTextView = findViewById<TextView>(R.id.rightTextView)

        optionViews = listOf(
            extremeUnsatisfiedView to "Extremely unsatisfied",
            unsatisfiedView to "Unsatisfied",
            neutralView to "Neutral",
            happyView to "Happy",
            extremeHappyView to "Extremely happy"
        )
    }

    fun bindAnswers(
        possibleAnswers: List<QuestionPointAnswer>,
        initialSelectedAnswer: QuestionPointAnswer?,
        settings: SurveyPointSmileyScaleSettings?
    ) {
        // Answers with the same text collapse to the last one. The map size, not the list size,
        // therefore picks the three-option layout: four answers with one repeated text give a size
        // of 3.
        val possibleAnswersMap = HashMap<String, QuestionPointAnswer>(possibleAnswers.size)
        possibleAnswers.forEach { possibleAnswersMap[it.possibleAnswer] = it }

        setDescriptionTexts(settings)
        // Only three answers means the scale is shown without its extreme options
        setExtremeOptionsVisibility(possibleAnswersMap.size == 3)
        setListeners(possibleAnswersMap)

        // This calls selectAnswer directly, so the initial selection does not fire
        // onAnswerSelected.
        initialSelectedAnswer?.let(this::selectAnswer)
    }

    private fun setListeners(possibleAnswers: Map<String, QuestionPointAnswer>) {
        optionViews.forEach { option ->
            option.first.setOnClickListener {
                // A face whose label matches no answer does nothing when clicked, for example an
                // extreme face on a three-answer scale.
                possibleAnswers[option.second]?.let {
                    // The callback receives the new answer while selectedAnswer still holds the
                    // previous one.
                    onAnswerSelected?.invoke(it)
                    selectAnswer(it)
                }
            }
        }
    }

    private fun setDescriptionTexts(settings: SurveyPointSmileyScaleSettings?) {
        // If settings or a text is null, the label is cleared rather than left with text from an
        // earlier bind.
        leftTextView.text = settings?.leftText ?: ""
        rightTextView.text = settings?.rightText ?: ""
    }

    private fun setExtremeOptionsVisibility(hideExtremeOptions: Boolean) {
        val optionsVisibility: Int = if (hideExtremeOptions) View.GONE else View.VISIBLE
        extremeUnsatisfiedView.visibility = optionsVisibility
        extremeHappyView.visibility = optionsVisibility

        // The three-option layout gives the inner faces ic_smiley_1 and ic_smiley_5, and the
        // five-option layout gives them the micro variants.
        unsatisfiedView.setImageResource(
            if (hideExtremeOptions) R.drawable.ic_smiley_1 else R.drawable.ic_smiley_2_micro
        )
        happyView.setImageResource(
            if (hideExtremeOptions) R.drawable.ic_smiley_5 else R.drawable.ic_smiley_4_micro
        )

        // Layout changes happen only when the extremes are hidden and J_2.X(resources) is false.
        // They set a packed chain style on the extreme unsatisfied face's params and give the
        // neutral face the same start and end margin.
        if (hideExtremeOptions && !J_2.X(resources)) {
            val layoutParams = (extremeUnsatisfiedView.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
            extremeUnsatisfiedView.layoutParams = layoutParams

            (neutralView.layoutParams as ConstraintLayout.LayoutParams).apply {
                val margin = resources.getDimensionPixelSize(R.dimen.survey_micro_smiley_scale_neutral_option_margin)
                marginStart = margin
                marginEnd = margin
                // Assigning the params back makes the view request a new layout, so the margin
                // change takes effect.
                neutralView.layoutParams = this
            }
        }
    }

    fun selectAnswer(answer: QuestionPointAnswer) {
        // The previous face returns to normal size before the new one is enlarged, so at most one
        // face is scaled to 1.2.
        selectedAnswer?.let { previousAnswer ->
            optionViews.find { it.second == previousAnswer.possibleAnswer }?.first?.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }

        // An answer whose text matches no face is still stored, but no face is enlarged.
        optionViews.find { it.second == answer.possibleAnswer }?.first?.apply {
            scaleX = 1.2f
            scaleY = 1.2f
        }

        selectedAnswer = answer
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
