/*
 * Shows one answer of a survey question as a selectable row with a radio button, text and a
 * comment field. The constructor looks up the child views and styles them once from the colour
 * scheme. bind runs on each reuse and resets everything that depends on selection: text style,
 * checked mark, click listener and whether the comment field takes up space.
 */
package survey.choice

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import app.survey3.SwitchedLambda
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class ChoiceViewHolder(view: View,
                       val colorScheme: MicroColorScheme,
                       rightImage: Boolean
) : AnswerItemViewHolder(view) {

    val radioButton: AppCompatRadioButton = view.findViewById(2131428097)
    val answerText: TextView = view.findViewById(2131428093)
    val divider: View = view.findViewById(2131428094)
    val commentInput: MicroTalsanoTextInput = view.findViewById(2131428095)

    /**
     * Styling here depends only on the scheme and rightImage, which are fixed for the holder's
     * life, so bind does not repeat it.
     */
    init {
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true

        styleDivider(divider, colorScheme)

        radioButton.background = createBackground(colorScheme)
        radioButton.buttonDrawable = createButtonDrawable(colorScheme, rightImage)
        commentInput.a(colorScheme)
    }

    fun bind(answer: QuestionPointAnswer,
             holding: Boolean,
             onClickListener: View.OnClickListener,
    ) = with(itemView) {

        updateItemState(itemView, colorScheme, holding)

        answerText.apply {
            TextViewCompat.setTextAppearance(
                this,
                if (holding) {
                    2132084084
                } else {
                    2132084083
                }
            )

            // The colour is set after the text appearance, which can carry its own text colour, so
            // the scheme colour wins.
            setTextColor(colorScheme.answer)
            text = answer.possibleAnswer
        }

        radioButton.isChecked = holding

        setOnClickListener(onClickListener)

        with(commentInput) {
            b(
                answer.comment,
                holding,
                SwitchedLambda(answer, 1)
            )

            updateLayoutParams<ViewGroup.LayoutParams> {
                // A height of 0 collapses the comment field when the answer is not selected but
                // keeps it in the layout; WRAP_CONTENT lets it grow to fit its content.
                height = if (holding) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        }

    }
}
