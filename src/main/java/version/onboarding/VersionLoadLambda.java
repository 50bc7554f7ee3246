/*
 * Coroutine body that handles one HomeUiEvent from the version screen. A ShareEvent stores its
 * version model as the selected version and then continues as if the continue action had been
 * pressed. Any other event is ignored. create stores the event in value on a new instance, and
 * invoke runs that instance and returns Unit.
 */
package version.onboarding;

import app.flow.HomeUiEvent;
import app.flow.ShareEvent;
import app.ui.model.VersionsUIModel;
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import reader.viewmodel.BibleReaderViewModel;

public final class VersionLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BibleVersionOnboardingActivity activity;
    public Object value;

    public VersionLoadLambda(BibleVersionOnboardingActivity bibleVersionOnboardingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = bibleVersionOnboardingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VersionLoadLambda versionLoadLambda = new VersionLoadLambda(this.activity, continuation);
        versionLoadLambda.value = obj;
        return versionLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VersionLoadLambda versionLoadLambda = (VersionLoadLambda) create((HomeUiEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped, and Unit is returned in every case.
        versionLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeUiEvent homeUiEvent = (HomeUiEvent) this.value;
        // Events of any other type pass through with no effect.
        if (homeUiEvent instanceof ShareEvent) {
            BibleVersionOnboardingActivity bibleVersionOnboardingActivity = this.activity;
            BibleReaderViewModel bibleReaderViewModel = bibleVersionOnboardingActivity.viewModel;
            if (bibleReaderViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            VersionsUIModel versionsUIModel = ((ShareEvent) homeUiEvent).share;
            // A null model in the share event throws here, before the selection is updated.
            Intrinsics.checkNotNullParameter(versionsUIModel, "model");
            // The selection is updated before onContinueClicked runs.
            bibleReaderViewModel.getVersionUiStateLiveData().setValue(versionsUIModel);
            bibleVersionOnboardingActivity.onContinueClicked();
        }
        return Unit.INSTANCE;
    }
}
