/*
 * Binds one row of the multi-select app list and toggles that app's selection when the row is
 * tapped. A tap reads the row's AppEntry from the adapter and flips its ComponentKey in the
 * adapter's selected set. It then persists the whole set and reports the new count to any
 * SelectionListener. Last, it sets the checkbox from the set, so the box always mirrors the stored
 * state.
 */
package app.appselect;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.util.ComponentKey;

import kotlin2.Intrinsics;

public final class AppHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BaseAppAdapter adapter;
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView title;

    public AppHolder(BaseAppAdapter baseAppAdapter, View view) {
        super(view);
        this.adapter = baseAppAdapter;
        this.title = (TextView) view.findViewById(R.id.title);
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int bindingAdapterPosition = getBindingAdapterPosition();
        // Selection lives in MultiSelectAdapter, so the holder must be created by one; another
        // BaseAppAdapter subclass would fail this cast with a ClassCastException.
        MultiSelectAdapter multiSelectAdapter = (MultiSelectAdapter) this.adapter;
        multiSelectAdapter.getClass();
        Object obj = multiSelectAdapter.apps.get(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ComponentKey componentKey = ((AppEntry) obj).key;
        // Toggle example: with selected = {A}, tapping A leaves {} and reports 0, while tapping B
        // gives {A, B} and reports 2.
        if (multiSelectAdapter.selected.contains(componentKey)) {
            multiSelectAdapter.selected.remove(componentKey);
        } else {
            multiSelectAdapter.selected.add(componentKey);
        }
        multiSelectAdapter.persistSelection(multiSelectAdapter.selected);
        SelectionListener selectionListener = multiSelectAdapter.listener;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(multiSelectAdapter.selected.size());
        }
        CheckBox checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.setChecked(multiSelectAdapter.selected.contains(((AppEntry) multiSelectAdapter.apps.get(bindingAdapterPosition)).key));
        }
    }
}
