/*
 * Abstract binding for a section layout with an icon, a list and a title. Subclasses locate those
 * views and pass them to the constructor. inflate creates the concrete binding through the default
 * component and can attach it to the given parent.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionListBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final AppCompatTextView title;

    static {
        NONE = 0;
    }

    public SectionListBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The 0 passed to ViewDataBinding means no observable fields are tracked; subclasses
        // manage their own dirty bits.
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.title = appCompatTextView;
    }

    /** Inflates fragment_suggestions_verses into root, attached to it or not, and returns its binding. */
    public static SectionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, 2131624233, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
