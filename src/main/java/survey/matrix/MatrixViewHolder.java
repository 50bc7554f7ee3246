/*
 * Holds the views of one matrix row, namely header, title, selected value, expand icon and the
 * container the adapter fills with column views, and styles them once when the holder is created.
 * The color scheme is kept so binding can color titles and columns without another lookup.
 */
package survey.matrix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.RoleAccessibilityDelegate;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import drawables.Assertions;

public final class MatrixViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;

    public final TextView titleView;
    public final TextView valueView;
    public final ImageView iconView;
    public final LinearLayout columnsContainer;
    public final View container;
    public final MicroColorScheme colorScheme;

    public MatrixViewHolder(@NonNull View itemView, @NonNull MicroColorScheme microColorScheme) {
        super(itemView);
        this.colorScheme = microColorScheme;

        container = itemView.findViewById(R.id.matrix_header);
        titleView = itemView.findViewById(R.id.matrix_title);
        valueView = itemView.findViewById(R.id.matrix_selected_value);
        iconView = itemView.findViewById(R.id.matrix_icon);
        columnsContainer = itemView.findViewById(R.id.columns_container);

        ViewCompat.setAccessibilityDelegate(container, new RoleAccessibilityDelegate(1));
        // Clipping keeps the header's drawing inside the outline of its current background, set a
        // few lines below.
        container.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        container.setClipToOutline(true);

        Context context = itemView.getContext();
        // The header background is built once for the unselected state; binding never replaces it.
        container.setBackground(Assertions.createItemBackground(context, microColorScheme, false));
        valueView.setTextColor(microColorScheme.getButton());
        iconView.setImageTintList(ColorStateList.valueOf(microColorScheme.getAnswer()));
    }
}
