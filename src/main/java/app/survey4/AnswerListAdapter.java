/*
 * RecyclerView adapter that shows a fixed list of survey answers and picks one of two row holders
 * per answer. Each bind gives the holder the answer, whether the answer is in selectedAnswers, and
 * a fresh AnswerClickAction that forwards clicks to itemClickListener. Nothing here changes
 * selectedAnswers on click, so the checked state shown is whatever the list holds when a row is
 * bound.
 */
package app.survey4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.UnaryAction;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.ArrayList;
import java.util.List;

import survey.choice.AnswerViewHolder;
import survey.choice.ChoiceViewHolder;

public final class AnswerListAdapter extends RecyclerView.Adapter {
    public final List<QuestionPointAnswer> answers;

    public final MicroColorScheme colorScheme;
    public UnaryAction itemClickListener;

    public List<QuestionPointAnswer> selectedAnswers;

    public AnswerListAdapter(List<QuestionPointAnswer> answers, MicroColorScheme colorScheme) {
        this.answers = answers;
        this.colorScheme = colorScheme;
        this.selectedAnswers = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.answers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Answers that allow a comment get type 102, all others 101.
        return this.answers.get(position).addingCommentAvailable ? 102 : 101;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionPointAnswer answer = this.answers.get(position);
        AnswerClickAction answerClickAction = new AnswerClickAction(holder, this, answer);
        // contains uses the answers' equals, so an equal but separate instance in selectedAnswers
        // still marks this row as selected.
        boolean contains = this.selectedAnswers.contains(answer);
        // A holder of any other class is left unbound.
        if (holder instanceof AnswerViewHolder) {
            ((AnswerViewHolder) holder).bind(answer, contains, answerClickAction);
        } else if (holder instanceof ChoiceViewHolder) {
            ((ChoiceViewHolder) holder).bind(answer, contains, answerClickAction);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder answerViewHolder;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Only 101 is tested, so 102, or any other type, gets the second layout and a
        // ChoiceViewHolder.
        if (viewType == 101) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View inflate = from.inflate(2131624272, parent, false);
            answerViewHolder = new AnswerViewHolder(inflate, this.colorScheme, true);
        } else {
            View inflate2 = from.inflate(2131624273, parent, false);
            answerViewHolder = new ChoiceViewHolder(inflate2, this.colorScheme, true);
        }
        return answerViewHolder;
    }
}
