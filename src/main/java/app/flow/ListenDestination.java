/*
 * Navigation target carrying a ListenModel and a playing flag. The constructor rejects a null
 * model through Intrinsics.checkNotNullParameter, and navigateTo selects the LISTEN tab before
 * emitting the destination itself.
 */
package app.flow;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import kotlin.jvm.internal.Intrinsics;

public final class ListenDestination extends NavDestination {
    public final ListenModel listenModel;
    public final boolean playing;

    public ListenDestination(ListenModel listenModel, boolean playing) {
        super();
        Intrinsics.checkNotNullParameter(listenModel, "listenModel");
        this.listenModel = listenModel;
        this.playing = playing;
    }

    public final boolean getPlaying() {
        return playing;
    }

    public final ListenModel getListenModel() {
        return listenModel;
    }
}
