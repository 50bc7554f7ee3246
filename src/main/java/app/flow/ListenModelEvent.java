package app.flow;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

/**
 * Unlike ListenDestination, the model is stored without passing through Ub.f_2.F.
 */
public final class ListenModelEvent extends HomeUiEvent {
    public final ListenModel listenModel;

    public ListenModelEvent(ListenModel listenModel) {
        this.listenModel = listenModel;
    }
}
