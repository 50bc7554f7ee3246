/*
 * One FloatProperty class serves two target kinds chosen by type: 0 reads and writes a
 * FallbackRecentsView's zoom progress, and any other value a ProgressDrawable's progress. Reads
 * and writes switch on the same field, so the object passed in must match it.
 */
package recents;

import android.util.FloatProperty;

import com.android.quickstep.fallback.FallbackRecentsView;

import graphics.ProgressDrawable;

public final class MultiTargetFloatProperty extends FloatProperty {
    public final int type;

    public MultiTargetFloatProperty(String name, int type) {
        super(name);
        this.type = type;
    }

    public final Object get(Object object) {
        switch (this.type) {
            case 0:
                return ((FallbackRecentsView) object).zoomProgress;
            default:
                return ((ProgressDrawable) object).progress;
        }
    }

    public final void set(Object object, Object value) {
        switch (this.type) {
            case 0:
                set(object, (Float) value);
                return;
            default:
                set(object, (Float) value);
                return;
        }
    }

    public final void setValue(Object object, float value) {
        switch (this.type) {
            case 0:
                ((FallbackRecentsView) object).setZoomProgress(value);
                return;
            default:
                ProgressDrawable drawable = (ProgressDrawable) object;
                drawable.progress = value;
                // The drawable is redrawn because its field was changed directly.
                drawable.invalidateSelf();
                return;
        }
    }
}
