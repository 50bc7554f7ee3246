/*
 * Abstract binding that keeps its layout's FrameLayout as frame and offers an inflate helper using
 * the default binding component.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout frame;

    static {
        NONE = 0;
    }

    /**
     * The 0 passed to ViewDataBinding means this binding tracks no observable fields.
     */
    public FrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frame = frameLayout;
    }

    /** Inflates activity_article_video and returns its binding. */
    public static FrameBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, 2131623965, null, false, DataBindingUtil.getDefaultComponent());
    }
}
