/*
 * Drag listener for a widget from its provider info: createDragHelper wraps the provider in a
 * PendingAddWidgetInfo carried as the tag of a plain View, and the log parent container is marked
 * as PINITEM. One CancellationSignal, made per listener, links init, which starts a fade-out when
 * the start is not animated, to postCleanup, which cancels it.
 */
package garvibex;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppWidgetProviderInfo;
import com.android.launcher3.dragndrop.BaseItemDragListener;
import com.android.launcher3.uioverrides.UiFactory;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.widget.PendingAddWidgetInfo;
import com.android.launcher3.widget.PendingItemDragHelper;

public final class GarviBexDragListener extends BaseItemDragListener {
    public final LauncherAppWidgetProviderInfo providerInfo;
    public final CancellationSignal cancelSignal;

    public GarviBexDragListener(LauncherAppWidgetProviderInfo info, Rect eligibleBounds, int elPaddingH, int elPaddingW) {
        super(eligibleBounds, elPaddingH, elPaddingW);
        this.providerInfo = info;
        this.cancelSignal = new CancellationSignal();
    }

    @Override
    public final PendingItemDragHelper createDragHelper() {
        PendingAddWidgetInfo pI = new PendingAddWidgetInfo(providerInfo);
        // The view only carries the pending item as its tag and takes the inherited mLauncher as
        // its context.
        View dragView = new View(mLauncher);
        dragView.setTag(pI);
        return new PendingItemDragHelper(dragView);
    }

    @Override
    public final void fillInLogContainerData(View v, ItemInfo info, LauncherLogProto.Target target,
            LauncherLogProto.Target targetParent) {
        targetParent.containerType = LauncherLogProto.ContainerType.PINITEM;
    }

    @Override
    public final boolean init(Launcher launcher, boolean animate) {
        super.init(launcher, animate);
        if (!animate) {
            UiFactory.useFadeOutAnimationForLauncherStart(launcher, cancelSignal);
        }
        // init returns false whether or not animate is set.
        return false;
    }

    @Override
    public final void postCleanup() {
        super.postCleanup();
        // Cancelling after super.postCleanup ends the signal that init passed to the fade-out.
        cancelSignal.cancel();
    }
}
