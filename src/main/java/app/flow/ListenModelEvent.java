package app.flow;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

/**
 * Unlike ListenDestination, the model is stored without passing through Intrinsics.checkNotNullParameter.
 */
public final class ListenModelEvent extends HomeUiEvent {
    public final ListenModel listenModel;

    public ListenModelEvent(ListenModel listenModel) {
        this.listenModel = listenModel;
    }
}
