/*
 * Shows point answers as labelled shape icons in a RecyclerView. Binding sets each icon to
 * imageSize and fills it when its answer sits at or before the selected one. A click records the
 * selection in the base adapter and then notifies the listener.
 */
package app.survey5

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

internal class PointAnswerAdapter(
    answers: List<QuestionPointAnswer>,
    colorScheme: MicroColorScheme,
    shapeName: String,
    private val imageSize: Int,
) : BaseShapeAdapter(answers, colorScheme, shapeName) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_shape_answer, parent, false)
        return AnswerViewHolder(this, view, colorScheme)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val answer = answers[position] as QuestionPointAnswer
        val viewHolder = holder as AnswerViewHolder
        // The listener is captured at bind time, so a click reports to the listener that was set
        // when this row was bound.
        val answerListener = listener

        viewHolder.label.text = answer.possibleAnswer
        val layoutParams = viewHolder.icon.layoutParams
        layoutParams.height = imageSize
        layoutParams.width = imageSize
        viewHolder.icon.layoutParams = layoutParams
        // Fill compares list positions: with answers A, B, C and B selected, A and B are filled
        // and C is not. A selection not in the list gives index -1, so nothing is filled.
        val filled = viewHolder.adapter.answers.indexOf(answer) <= viewHolder.adapter.answers.indexOf(viewHolder.adapter.selectedAnswer)
        viewHolder.icon.background = viewHolder.adapter.getShapeDrawable(viewHolder.itemView.context, filled)

        viewHolder.itemView.setOnClickListener {
            viewHolder.adapter.onAnswerClicked(answer)
            answerListener.onAnswerChanged(answer)
        }
    }
}
