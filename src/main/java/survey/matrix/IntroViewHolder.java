/*
 * Finds the intro row's title, introduction and footer text views once and applies the color
 * scheme to them when the holder is created, so binding only has to set text.
 */
package survey.matrix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import drawables.Assertions;

public final class IntroViewHolder extends RecyclerView.ViewHolder {

    public final TextView introductionView;
    public final TextView titleView;
    public final TextView footerView;

    public IntroViewHolder(@NonNull View itemView, @NonNull MicroColorScheme microColorScheme) {
        super(itemView);

        introductionView = itemView.findViewById(R.id.intro_subtitle);
        titleView = itemView.findViewById(R.id.intro_title);
        footerView = itemView.findViewById(R.id.intro_footer);

        Context context = itemView.getContext();
        // Introduction and title get a background built with a zero argument and use the question
        // color for both plain text and links; the footer only gets the text color.
        introductionView.setBackground(Assertions.createFlatBackground(context, 0.0f));
        introductionView.setTextColor(microColorScheme.getQuestion());
        introductionView.setLinkTextColor(microColorScheme.getQuestion());
        Context context2 = itemView.getContext();
        titleView.setBackground(Assertions.createFlatBackground(context2, 0.0f));
        titleView.setTextColor(microColorScheme.getQuestion());
        titleView.setLinkTextColor(microColorScheme.getQuestion());
        footerView.setTextColor(microColorScheme.getQuestion());
    }
}
