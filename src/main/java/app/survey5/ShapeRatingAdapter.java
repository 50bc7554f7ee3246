/*
 * Binds shape rating rows. Each row shows its answer text, with the scale's end labels on the
 * first and last answers. Its shape is drawn selected when its index is at or before the selected
 * answer's. Clicks go to an OnClickHandler built with the answer and the listener.
 */
package app.survey5;

import strings.TextUtils2;

import Rb.q_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import qd.n_2;

import listeners.OnClickHandler;

import Ub.f_2;

public final class ShapeRatingAdapter extends BaseShapeAdapter {
    public final SurveyPointShapeSettings shapeSettings;

    public ShapeRatingAdapter(List answers, MicroColorScheme colorScheme, String shapeName, SurveyPointShapeSettings shapeSettings) {
        super(answers, colorScheme, shapeName);
        this.shapeSettings = shapeSettings;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f_2.F(holder, "holder");
        QuestionPointAnswer item = (QuestionPointAnswer) this.answers.get(position);
        BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;
        AnswerListener listener = this.listener;
        f_2.F(item, "item");
        // Reads state through the holder's adapter, which onCreateViewHolder sets to this adapter.
        ShapeRatingAdapter adapter = viewHolder.adapter;

        // The first and last answers also carry the scale's left and right labels.
        String text;
        QuestionPointAnswer first = (QuestionPointAnswer) q_2.o3(adapter.answers);
        // End answers are matched by id, and the first check wins, so a list with one answer gets
        // only the left label.
        if (first != null && first.id == item.id) {
            SurveyPointShapeSettings settings = adapter.shapeSettings;
            String description = settings != null ? settings.getLeftText() : null;
            // The suffix is " - " plus the left text, such as " - Poor"; an empty string is passed
            // instead when that text is null or n_2.d2 returns true for it.
            text = TextUtils2.concat(new StringBuilder(), item.possibleAnswer, description == null || n_2.d2(description) ? "" : " - " + adapter.shapeSettings.getLeftText());
        } else {
            QuestionPointAnswer last = (QuestionPointAnswer) q_2.x3(adapter.answers);
            if (last != null && last.id == item.id) {
                SurveyPointShapeSettings settings2 = adapter.shapeSettings;
                String description2 = settings2 != null ? settings2.getRightText() : null;
                text = TextUtils2.concat(new StringBuilder(), item.possibleAnswer, description2 == null || n_2.d2(description2) ? "" : " - " + adapter.shapeSettings.getRightText());
            } else {
                text = item.possibleAnswer;
            }
        }
        viewHolder.text.setText(text);

        // indexOf gives -1 for a null or missing selectedAnswer, so no row counts as selected;
        // with the selection at index 2, rows 0, 1 and 2 are selected.
        boolean selected = adapter.answers.indexOf(item) <= adapter.answers.indexOf(adapter.selectedAnswer);
        Context context = viewHolder.itemView.getContext();
        f_2.D(context, "getContext(...)");
        Drawable shapeDrawable = adapter.getShapeDrawable(context, selected);
        viewHolder.image.setBackground(shapeDrawable);
        // The listener is read at bind time, so rows already bound keep the old one until they are
        // bound again.
        viewHolder.itemView.setOnClickListener(new OnClickHandler(adapter, item, 6, listener));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        f_2.F(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored,
        // since every row uses this one layout.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_rating_item, parent, false);
        f_2.y(inflate);
        MicroColorScheme backgroundTextColors = this.colorScheme;
        return new BackgroundViewHolder(this, inflate, backgroundTextColors);
    }
}
