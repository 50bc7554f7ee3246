/*
 * RecyclerView smooth scroller whose speed depends on kind: the one-argument constructor picks
 * kind 4, a fixed slow speed, while other kinds use the inherited speed, and the vertical snap
 * preference is -1 for every kind.
 */
package app.listen2;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import kotlin.jvm.internal.Intrinsics;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    // Kind 4 scrolls at a fixed slow speed; other kinds use the default speed.
    public final int kind;

    public SlowSmoothScroller(Context context) {
        super(context);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SlowSmoothScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                // Milliseconds per pixel from 75 ms per inch: at 420 dpi that is about 0.18 ms per
                // pixel, so scrolling 1000 px takes about 179 ms.
                return 75.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
