/*
 * Callback given to the home use case runs, routing each result into HomeViewModel by switchField.
 * A flow result is not collected here: it is wrapped in ContinueReadingCollector or
 * ContinueListeningCollector and passed to D5.g_2.P0 with viewModelScope and the view model's
 * dispatcher. A list result is posted straight to drasatraState. Every branch returns Unit.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the home screen use case results: 0 continue reading flow, 1 drasatra list, otherwise continue listening flow.
 */
public final class ResultObserver implements Function1 {
    public final int switchField;
    public final HomeViewModel viewModel;

    public ResultObserver(HomeViewModel viewModel, int switchField) {
        this.switchField = switchField;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel viewModel = this.viewModel;
        switch (this.switchField) {
            case 0:
                {
                    Flow resultFlow = (Flow) value;
                    // A null flow fails this check before anything is handed on.
                    Intrinsics.checkNotNullParameter(resultFlow, "resultFlow");
                    D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.coroutineDispatcher, null, new ContinueReadingCollector(resultFlow, viewModel, null), 2);
                    return unit;
                }
            case 1:
                {
                    // A value that is not a List throws ClassCastException; null fails the check
                    // that follows.
                    List responseList = (List) value;
                    Intrinsics.checkNotNullParameter(responseList, "responseList");
                    // postValue lets this callback run off the main thread.
                    viewModel.drasatraState.postValue(responseList);
                    return unit;
                }
            default:
                {
                    // Every index other than 0 and 1 lands here, so 2, 5 and -1 all treat the
                    // value as the listening flow.
                    Flow resultFlow = (Flow) value;
                    Intrinsics.checkNotNullParameter(resultFlow, "resultFlow");
                    D5.g_2.P0(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.coroutineDispatcher, null, new ContinueListeningCollector(resultFlow, viewModel, null), 2);
                    return unit;
                }
        }
    }
}
