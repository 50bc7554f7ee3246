/*
 * One UnaryAction class serves three callbacks chosen by kind, with first and second holding that
 * case's two collaborators. Kind 0 runs a success function on the value and then sets the view
 * model's loading and errorVisible to false. Kind 1 turns an ErrorModelProvider into a user
 * message, hides loading, shows the error and then calls the error function. Any other kind
 * forwards a value to an Observer only when the SingleLiveEvent's pending flag was set.
 */
package app.base;

import androidx.lifecycle.Observer;

import app.callbacks3.UnaryAction;
import app.result.ErrorModel;
import app.result.ErrorModelProvider;
import app.search3.SingleLiveEvent;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackWrapper implements UnaryAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1 and takes its arguments in the reverse order of the fields.
     */
    public CallbackWrapper(BaseViewModel baseViewModel, kotlin.jvm.functions.Function1 unaryAction) {
        this.kind = 1;
        this.second = baseViewModel;
        this.first = unaryAction;
    }

    @Override // app.callbacks3.UnaryAction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 onSuccess = (kotlin.jvm.functions.Function1) first;
                BaseViewModel viewModel = (BaseViewModel) second;
                Intrinsics.checkNotNullParameter(obj, "it");
                onSuccess.invoke(obj);
                // onSuccess runs before the flags are cleared, so if it throws, loading and
                // errorVisible keep their earlier values.
                viewModel.loading.setValue(Boolean.FALSE);
                viewModel.errorVisible.setValue(Boolean.FALSE);
                return unit;
            case 1:
                BaseViewModel errorViewModel = (BaseViewModel) second;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) first;
                ErrorModelProvider errorModelProvider = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider, "it");
                ErrorModel error = errorModelProvider.getErrorModel();
                errorViewModel.getClass();
                Exception exc = error.exception;
                // Unknown host and socket timeout both map to the no-connection text; any other
                // exception, including a null one, gets the generic message.
                if (exc instanceof UnknownHostException) {
                    errorViewModel.errorMessage.setValue("Oops, No Internet Connection");
                } else if (exc instanceof SocketTimeoutException) {
                    errorViewModel.errorMessage.setValue("Oops, No Internet Connection");
                } else {
                    errorViewModel.errorMessage.setValue("Something went wrong");
                }
                // State is updated before onError runs, so the callback sees loading false and
                // errorVisible true.
                errorViewModel.loading.setValue(Boolean.FALSE);
                errorViewModel.errorVisible.setValue(Boolean.TRUE);
                onError.invoke(errorModelProvider);
                return unit;
            default:
                SingleLiveEvent liveEvent = (SingleLiveEvent) first;
                Observer observer = (Observer) second;
                // compareAndSet clears pending atomically, so a pending value reaches an observer
                // at most once; if pending was already false nothing is delivered.
                if (liveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return unit;
        }
    }
}
