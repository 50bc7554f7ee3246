/*
 * Receives system gesture exclusion updates and stores each new Region in the o0 field of the
 * given TouchInteractionService, replacing the previous one; the int argument goes unchanged to
 * the compat superclass.
 */
package app.recents;

import android.graphics.Region;

import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.system.SystemGestureExclusionListenerCompat;

public final class ExclusionListener extends SystemGestureExclusionListenerCompat {
    public final TouchInteractionService service;

    public ExclusionListener(TouchInteractionService service2, int i) {
        super(i);
        this.service = service2;
    }

    @Override
    public final void onExclusionChanged(Region region) {
        this.service.o0 = region;
    }
}
