package ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * A settings row that shows a view of its own at its end: a widget (SwitchPref's switch) or a
 * preview (IconPackPreviewView's icon), made once and placed in the row's widget frame.
 */
public class BaseIconPreview extends Preference {
    public final Context context;
    public final String key;
    /** The context the preview is inflated in. */
    public final Context previewContext;
    private View view;

    public BaseIconPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.key = getKey();
        this.previewContext = context;
    }

    /** The row's widget; null when the row shows a preview instead. */
    public View createWidget() {
        return null;
    }

    /** The row's preview, used when it has no widget. */
    public View createView() {
        return null;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        ViewGroup frame = (ViewGroup) holder.findViewById(android.R.id.widget_frame);
        if (frame == null) {
            return;
        }
        if (view == null) {
            view = createWidget();
            if (view == null) {
                view = createView();
            }
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.removeAllViews();
            frame.addView(view);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
