package groups;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.search3.ViewUtils;

/**
 * The Bible search screen's version header (kind 12): a tap opens the list of versions under it,
 * or closes it when it is open; the drop-down arrow turns to match.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final View view;
    public final int kind;
    public final Object extra;

    public ActionClickListener(Object target, View view, int kind, Object extra) {
        this.target = target;
        this.view = view;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View clicked) {
        RecyclerView filters = (RecyclerView) this.target;
        ImageView dropDown = (ImageView) this.extra;
        boolean open = filters.getVisibility() == View.VISIBLE;
        if (open) {
            ViewUtils.hide(filters);
        } else {
            ViewUtils.show(filters);
        }
        dropDown.setRotation(open ? 0f : 180f);
    }
}
