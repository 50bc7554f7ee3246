/*
 * Animatable Property whose kind picks the target. Kind 0 scales a View evenly on both axes, kind
 * 1 drives an AnimatedValue, and any other kind drives a ClearAllButton's visibility alpha.
 */
package app.ui;

import android.util.Property;
import android.view.View;

import app.search2.AnimatedValue;
import com.android.quickstep.views.ClearAllButton;

public final class ClearAllProperty extends Property {
    public final int kind;

    public ClearAllProperty(int i, Class cls, String str) {
        super(cls, str);
        this.kind = i;
    }

    /**
     * Shortcut for the uniform-scale kind, named scaleXY.
     */
    public ClearAllProperty(Class cls) {
        super(cls, "scaleXY");
        this.kind = 0;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                Ub.f_2.F((View) obj, "view");
                // Only scaleX is read, because set writes the same value to both axes.
                return ((View) obj).getScaleX();
            case 1:
                // The getter reports the complement of the value, so 0.25 reads as 0.75.
                return 1.0f - ((AnimatedValue) obj).value;
            default:
                return ((ClearAllButton) obj).visibilityAlpha;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                float floatValue = ((Number) obj2).floatValue();
                Ub.f_2.F(view, "view");
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 1:
                ((AnimatedValue) obj).update((Float) obj2);
                return;
            default:
                ((ClearAllButton) obj).setVisibilityAlpha(((Float) obj2).floatValue());
                return;
        }
    }
}
