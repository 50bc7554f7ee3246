package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing the root frame, with no observed fields (0 is passed to super).
 */
public abstract class FrameBaseBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBaseBinding2(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}
