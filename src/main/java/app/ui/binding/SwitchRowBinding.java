/*
 * Abstract base for a settings row that holds an icon, a root ConstraintLayout and a switch. A
 * subclass maps the views and passes them in. The static inflate builds the layout and returns its
 * binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public static final int rootId;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat toggleSwitch;

    static {
        rootId = 0;
    }

    public SwitchRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, SwitchCompat switchCompat) {
        // 0 means no observed local fields.
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.toggleSwitch = switchCompat;
    }

    /** Inflates activity_bible_settings and returns its binding. */
    public static SwitchRowBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned binding's root view to a hierarchy. The default DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, 2131623969, null, false, DataBindingUtil.getDefaultComponent());
    }
}
