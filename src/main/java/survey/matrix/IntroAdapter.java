/*
 * Shows one intro row in a RecyclerView holding the survey title, an introduction text and an
 * optional footer. The texts and color scheme given at construction are kept; each created
 * IntroViewHolder gets the scheme to style its views once, and binding only fills in the texts.
 */
package survey.matrix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import app.utils.AppUtils;

public final class IntroAdapter extends RecyclerView.Adapter<IntroViewHolder> {

    public final String introduction;
    public final String footer;
    public final String surveyTitle;
    public final MicroColorScheme colorScheme;

    public IntroAdapter(@NonNull String introduction, @NonNull String title, @Nullable String footer, MicroColorScheme colorScheme) {
        this.introduction = introduction;
        this.surveyTitle = title;
        // Footer may be null, in which case binding hides the footer view.
        this.footer = footer;
        this.colorScheme = colorScheme;
    }

    @NonNull
    @Override
    public IntroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matrix_intro, parent, false);
        return new IntroViewHolder(view, colorScheme);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroViewHolder holder, int position) {
        AppUtils.bindText(holder.introductionView, introduction);
        AppUtils.bindText(holder.titleView, surveyTitle);
        TextView footerView = holder.footerView;
        if (footer != null) {
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(footer);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the texts hold.
        return 1;
    }
}
