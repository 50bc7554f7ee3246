/*
 * Click handler bound to one answer row. On click it starts a ChangeBounds-style transition on the
 * view group that CardViewUtils.findCardParent finds from the row's holder, then reports the
 * answer to the adapter's listener if one is set.
 */
package app.survey4;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.callbacks3.UnaryAction;
import app.ui.layout.CardViewUtils;

import click.ClickHandler;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;

public final class AnswerClickAction extends ClickHandler {
    public final QuestionPointAnswer answer;
    public final AnswerListAdapter this$0;
    public final RecyclerView.ViewHolder vh;

    public AnswerClickAction(RecyclerView.ViewHolder viewHolder, AnswerListAdapter answerListAdapter, QuestionPointAnswer questionPointAnswer) {
        this.vh = viewHolder;
        this.this$0 = answerListAdapter;
        this.answer = questionPointAnswer;
    }

    @Override
    public final void handleClick() {
        TransitionManager.beginDelayedTransition(CardViewUtils.findCardParent(this.vh), CardViewUtils.changeBoundsTransition);
        // The listener is read at click time, not captured at bind time, so a listener set or
        // cleared after binding takes effect. With no listener set, the click only starts the
        // transition.
        UnaryAction unaryAction = this.this$0.itemClickListener;
        if (unaryAction != null) {
            unaryAction.invoke(this.answer);
        }
    }
}
