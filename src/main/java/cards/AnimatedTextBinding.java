package cards;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of two bindings: a verse count cell (with the holder that handles its click), and a toast
 * card with its text.
 */
public abstract class AnimatedTextBinding extends ViewDataBinding {
    public CardView value;
    public TextView text;
    public Object holder;

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public AnimatedTextBinding(Object bindingComponent, View root, int localFieldCount, CardView value, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.value = value;
        this.text = text;
    }
}
