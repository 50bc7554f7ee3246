/*
 * Holds the icon and label views of one answer row and colors the label with the scheme's answer
 * color once, at creation, so binding only sets content.
 */
package app.survey5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import Ub.f_2;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final PointAnswerAdapter adapter;

    public AnswerViewHolder(PointAnswerAdapter owner, View itemView, MicroColorScheme colorScheme) {
        super(itemView);
        f_2.F(colorScheme, "colorScheme");
        // Keeps the owning adapter so binding code can reach its shared state through the holder.
        this.adapter = owner;

        View findViewById = itemView.findViewById(R.id.icon);
        f_2.D(findViewById, "findViewById(...)");
        this.icon = (ImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.label);
        f_2.D(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        this.label = textView;

        textView.setTextColor(colorScheme.getAnswer());
    }
}
