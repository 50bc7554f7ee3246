/*
 * Deferred reader of one of two pixel dimensions from the owner view's resources, chosen by id and
 * returned as a boxed Integer.
 */
package app.launcher.gesture;

import kotlin.jvm.functions.Function0;

public final class DimensionReader implements Function0 {
    public final int id;
    public final OverScrollDragView owner;

    public DimensionReader(OverScrollDragView overScrollDragView, int id) {
        this.id = id;
        this.owner = overScrollDragView;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects the first dimension; every other id, not just 1, falls through to the
        // second.
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.owner.view.getResources().getDimensionPixelSize(2131167722));
            default:
                return Integer.valueOf(this.owner.view.getResources().getDimensionPixelSize(2131167723));
        }
    }
}
