/*
 * Coroutine body run for a chosen continue-listening card. It converts the card's ClItemModel into
 * a ListenModel and asks NavigationDispatcher to navigate to a ListenDestination built from it. It
 * then posts true to the fragment view model's continueListeningState. Navigation is requested
 * before the state is posted, and nothing suspends in between.
 */
package app.teltavo.ui;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.flow.ListenDestination;
import app.flow.NavigationDispatcher;

import app.ui.model.ClItemModel;

import app.home.ContinueListeningViewModel;

import java.util.Locale;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListenModelSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClItemModel model;
    public final HomeTabContinueListeningFragment owner;

    public ListenModelSaver(ClItemModel clItemModel, HomeTabContinueListeningFragment homeTabContinueListeningFragment, Continuation continuation) {
        super(2, continuation);
        model = clItemModel;
        owner = homeTabContinueListeningFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListenModelSaver(model, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards invokeSuspend's value and returns Unit.
        ListenModelSaver saver = (ListenModelSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ClItemModel clItemModel = model;
        int i = clItemModel.bookId;
        String str = clItemModel.abbreviation;
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Arguments follow the ListenModel constructor order. The progress values come from the
        // card, and the last three are fixed at 0, true and false.
        ListenModel listenModel = new ListenModel(i, clItemModel.bookName, clItemModel.chapterNumber, clItemModel.versionTitle, lowerCase, clItemModel.currentProgress, clItemModel.totalProgress, clItemModel.progress, 0, true, false);
        MutableSharedFlow dispatcher = NavigationDispatcher.eventChannel;
        NavigationDispatcher.navigateTo(new ListenDestination(listenModel, false));
        ContinueListeningViewModel viewModel = owner.viewModel;
        // viewModel is a late-initialized property. If it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException, although navigation has already been requested.
        if (viewModel != null) {
            viewModel.continueListeningState.postValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
