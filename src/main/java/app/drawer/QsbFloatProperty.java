/*
 * Animatable float property whose kind selects both the target type and which value it reads and
 * writes. Kind 0 drives a BlurQsbLayout, 1 and 2 a SwipeHandler's content alpha and fullscreen
 * progress, 3 a thumbnail's dim alpha, 4 and 5 TaskView values, and any other kind a c_2 search
 * view. get and setValue branch on the same kinds, so the target must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.drawer;

import android.util.FloatProperty;

import ch.android.launcher.allapps.BlurQsbLayout;

import com.android.quickstep.views.TaskThumbnailView;
import com.android.quickstep.views.TaskView;

import g1.SwipeHandler;

public final class QsbFloatProperty extends FloatProperty<Object> {

    public final int kind;

    public QsbFloatProperty() {
        // The no-argument form fixes kind 0 under the name hotseatProgress.
        super("hotseatProgress");
        this.kind = 0;
    }

    public QsbFloatProperty(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public final Float get(Object target) {
        switch (kind) {
            case 0: {
                BlurQsbLayout layout = (BlurQsbLayout) target;
                Ub.f_2.F(layout, "qsb");
                return Float.valueOf(layout.M0);
            }
            case 1:
                return ((SwipeHandler) target).getContentAlpha();

            case 2:
                return ((SwipeHandler) target).w0;

            case 3:
                return Float.valueOf(((TaskThumbnailView) target).W);

            case 4:
                return ((TaskView) target).Q;

            case 5:
                return ((TaskView) target).X;

            default:
                return Float.valueOf(((com.google.android.apps.nexuslauncher.qsb.c_2) target).n0);
        }
    }

    @Override
    public final void setValue(Object target, float value) {
        switch (kind) {
            case 0: {
                BlurQsbLayout layout = (BlurQsbLayout) target;
                Ub.f_2.F(layout, "qsb");
                // Writes go through the static BlurQsbLayout.t helper rather than a direct field
                // set, while get reads field M0.
                BlurQsbLayout.t(layout, value);
                return;
            }
            case 1:
                ((SwipeHandler) target).setContentAlpha(value);
                return;

            case 2:
                ((SwipeHandler) target).setFullscreenProgress(value);
                return;

            case 3:
                ((TaskThumbnailView) target).setDimAlpha(value);
                return;

            case 4:
                ((TaskView) target).setFullscreenProgress(value);
                return;

            case 5:
                ((TaskView) target).j(value, false);
                return;

            default: {
                com.google.android.apps.nexuslauncher.qsb.c_2 qsb = (com.google.android.apps.nexuslauncher.qsb.c_2) target;
                // Only a changed value triggers the follow-up calls, so setting the current value
                // again skips p, invalidate and q.
                if (qsb.n0 != value) {
                    qsb.n0 = value;
                    qsb.p();
                    qsb.invalidate();
                    qsb.q();
                    return;
                }
                return;
            }
        }
    }
}
