/*
 * Coroutine body that dismisses the onboarding bottom sheet when it runs. create builds a new
 * instance for the given continuation carrying the same sheet. invoke passes Unit straight to
 * invokeSuspend, which dismisses the sheet and never suspends.
 */
package version.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissSheetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VersionOnboardingBottomSheet sheet;

    public DismissSheetLambda(VersionOnboardingBottomSheet bottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = bottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSheetLambda(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {



        return ((DismissSheetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is thrown here, so the sheet is not dismissed in that case.
        ResultKt.throwOnFailure(obj);
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
