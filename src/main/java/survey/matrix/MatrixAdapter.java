/*
 * Lists matrix rows, each a header with the row title and chosen column that expands into a
 * radio-style list of its columns. Binding reads each MatrixItem's expanded flag and selected
 * column, rebuilding the column views on every bind, while listeners created per bind call back
 * into this adapter. expandItem opens an item, refreshes its row, reports the position to
 * onExpandedListener and moves accessibility focus, and beginItemTransition animates the resulting
 * bounds change. The RecyclerView reference stored on attach is needed for both focus moves and
 * transitions; allColumnsSelected reports whether every row has an answer.
 */
package survey.matrix;

import colors.Checks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import app.callbacks3.NoArgAction;
import app.callbacks3.UnaryAction;
import app.ui.layout.CardViewUtils;

import com.google.android.material.datepicker.ViewClickDispatcher;
import com.talsano.surveys.R;
import com.talsano.surveys.entities.attributes.MicroTalsanoSelectionType;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import drawables.Assertions;
import handlers.ClickHandler;
import listeners.MatrixColumnClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MatrixAdapter extends RecyclerView.Adapter<MatrixViewHolder> {

    /**
     * The list passed to the constructor, not a copy; bind positions and expandItem indexes refer
     * to it.
     */
    public final List<MatrixItem> items;
    public final MicroColorScheme colorScheme;
    public NoArgAction onSelectionChanged;
    /**
     * Receives the expanded row's position from expandItem; while null, no call is made.
     */
    public UnaryAction onExpandedListener;

    /**
     * Null until onAttachedToRecyclerView runs; beginItemTransition and expandItem skip their
     * RecyclerView work while it is null.
     */
    public RecyclerView recyclerView;

    public MatrixAdapter(@NonNull ArrayList<MatrixItem> items, @NonNull MicroColorScheme microColorScheme) {
        this.items = items;
        this.colorScheme = microColorScheme;
    }

    @NonNull
    @Override
    public MatrixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matrix, parent, false);
        return new MatrixViewHolder(view, colorScheme);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull MatrixViewHolder holder, int position) {
        MatrixItem item = items.get(position);
        // New listeners per bind capture the current holder and item, so clicks act on whatever
        // item the reused holder now shows.
        MatrixRowInteractionListener rowInteractionListener = new MatrixRowInteractionListener(this, holder, 0, item);
        MatrixColumnClickListener columnClickListener = new MatrixColumnClickListener(this, holder, 1, item);

        TextView titleView = holder.titleView;
        titleView.setText(item.title);
        // Collapsed rows clip the title to one ellipsized line and expanded rows show it in full;
        // the value view below follows the same rule.
        titleView.setMaxLines(item.expanded ? Integer.MAX_VALUE : 1);
        titleView.setEllipsize(item.expanded ? null : TextUtils.TruncateAt.END);
        MicroColorScheme scheme = holder.colorScheme;
        titleView.setTextColor(scheme.getAnswer());

        MatrixColumn selectedColumn = item.selectedColumn;
        // A missing selection and a column with a null name both end up as empty text, but only a
        // missing selection hides the value view.
        String selectedName = selectedColumn != null ? selectedColumn.getName() : null;
        if (selectedName == null) {
            selectedName = "";
        }
        TextView valueView = holder.valueView;
        valueView.setText(selectedName);
        valueView.setMaxLines(item.expanded ? Integer.MAX_VALUE : 1);
        valueView.setEllipsize(item.expanded ? null : TextUtils.TruncateAt.END);
        valueView.setVisibility(item.selectedColumn != null ? View.VISIBLE : View.GONE);

        // The two angles differ by 180 degrees, so the icon points the opposite way when
        // collapsed.
        holder.iconView.setRotation(item.expanded ? 90.0f : 270.0f);

        View header = holder.container;
        header.setOnClickListener(new ViewClickDispatcher(rowInteractionListener, 15));

        LinearLayout columnsContainer = holder.columnsContainer;
        // Holders are reused, so column views from the previous bind must be cleared first or they
        // would pile up; a collapsed row ends with none.
        columnsContainer.removeAllViews();
        if (item.expanded) {
            for (MatrixColumn column : item.columns) {
                View columnView = LayoutInflater.from(holder.itemView.getContext()).inflate(2131624265, columnsContainer, false);
                columnsContainer.addView(columnView);
                // Objects.equals is null-safe, so with no selection no column is marked selected;
                // matching uses MatrixColumn's equals.
                boolean selected = Objects.equals(item.selectedColumn, column);
                AppCompatRadioButton radioButton = columnView.findViewById(2131428082);
                TextView columnNameView = columnView.findViewById(2131428081);

                columnView.setSelected(selected);
                // Spoken as the column name then the row title, for example "Often: Sleep
                // quality".
                columnView.setContentDescription(column.getName() + ": " + titleView.getText());
                // Clipping keeps the column's content inside the outline of the background built
                // below for its selected state.
                columnView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                columnView.setClipToOutline(true);
                Context context = holder.itemView.getContext();
                columnView.setBackground(Assertions.createItemBackground(context, scheme, selected));
                columnView.setOnClickListener(new ClickHandler(28, columnClickListener, column));

                TextViewCompat.setTextAppearance(columnNameView, selected ? 2132084084 : 2132084083);
                columnNameView.setTextColor(scheme.getAnswer());
                columnNameView.setText(column.getName());

                // Round ripple tinted with the answer color at the pressed opacity
                int answer = scheme.getAnswer();
                int pressedColor = Checks.colorWithOpacity(255, MicroColorControlOpacity.Pressed.getOpacityValue(),
                        Color.red(answer), Color.green(answer), Color.blue(answer));
                ColorStateList rippleColor = ColorStateList.valueOf(pressedColor);
                // The oval mask limits the ripple to a circle around the radio button, and with
                // null content nothing is drawn while idle.
                GradientDrawable mask = new GradientDrawable();
                mask.setShape(GradientDrawable.OVAL);
                mask.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(pressedColor,
                        BlendModeCompat.SRC_ATOP));
                radioButton.setBackground(new RippleDrawable(rippleColor, null, mask));

                Drawable buttonDrawable = ContextCompat.getDrawable(holder.itemView.getContext(),
                        MicroTalsanoSelectionType.Radio.getDrawableRes());
                // getDrawable can return null; the filter is applied only to a real drawable, and
                // setButtonDrawable gets the result either way.
                if (buttonDrawable != null) {
                    buttonDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            scheme.getAnswer(), BlendModeCompat.SRC_ATOP));
                }
                radioButton.setButtonDrawable(buttonDrawable);
                radioButton.setChecked(selected);
            }
        }
        // Refreshed on every bind so the header's tag always matches the item this holder now
        // shows.
        header.setTag(2131427380, Boolean.valueOf(item.expanded));
    }

    /**
     * Starts a ChangeBounds transition on the holder's card parent, capturing the current layout,
     * so it must be called before the row's layout changes.
     */
    public static void beginItemTransition(MatrixAdapter adapter, MatrixViewHolder holder) {
        Context context = holder.itemView.getContext();
        Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager
                ? (AccessibilityManager) systemService : null;
        // No layout animation while touch exploration is on
        if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
            return;
        }
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            androidx.transition.Transition transition = new ChangeBounds();
            // The RecyclerView's own children are excluded, so the bounds change applies to the
            // other views under the card parent.
            transition.excludeChildren(recyclerView, true);
            TransitionManager.beginDelayedTransition(CardViewUtils.findCardParent(holder), transition);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void expandItem(@NonNull MatrixItem item) {
        // indexOf relies on MatrixItem equality; the flag is set before notifyItemChanged so the
        // rebind sees the item as expanded.
        int toPosition = items.indexOf(item);
        item.expanded = true;
        notifyItemChanged(toPosition);
        if (onExpandedListener != null) {
            onExpandedListener.invoke(toPosition);
        }
        Context context = (recyclerView != null) ? recyclerView.getContext() : null;
        if (context != null) {
            Object systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager
                    ? (AccessibilityManager) systemService : null;
            // Focus moves only when touch exploration is off or no AccessibilityManager is
            // available.
            if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
                // Move focus to the header of the following row
                RecyclerView.ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(toPosition + 1) : null;
                // findViewHolderForAdapterPosition returns null when the next row isn't laid out,
                // for example after expanding the last of n rows it looks up position n, so focus
                // stays put.
                MatrixViewHolder itemHolder = viewHolder instanceof MatrixViewHolder ? (MatrixViewHolder) viewHolder : null;
                if (itemHolder != null) {
                    itemHolder.itemView.findViewById(R.id.matrix_header).requestFocus();
                }
            }
        }
    }

    /**
     * Returns false at the first row with no selected column; an empty list returns true.
     */
    public boolean allColumnsSelected() {
        for (MatrixItem item : items) {
            if (item.selectedColumn == null) {
                return false;
            }
        }
        return true;
    }
}
