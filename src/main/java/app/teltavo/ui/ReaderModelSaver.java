/*
 * Coroutine body run for a chosen continue-reading card. It turns the card's CrItemModel into a
 * ReaderModel, asks NavigationDispatcher to navigate to a ReadDestination built from it, and then
 * posts true to the fragment view model's continueReadingState. Both steps happen in a single
 * invokeSuspend call, with navigation first.
 */
package app.teltavo.ui;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.flow.NavigationDispatcher;
import app.flow.ReadDestination;

import app.ui.model.CrItemModel;

import app.home.ContinueReadingViewModel;

import java.util.Locale;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderModelSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrItemModel item;
    public final ContinueReadingFragment owner;

    public ReaderModelSaver(CrItemModel crItemModel, ContinueReadingFragment continueReadingFragment, Continuation continuation) {
        super(2, continuation);
        item = crItemModel;
        owner = continueReadingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReaderModelSaver(item, owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards invokeSuspend's value and returns Unit.
        ReaderModelSaver saver = (ReaderModelSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CrItemModel crItemModel = item;
        int i = crItemModel.bookId;
        String str = crItemModel.abbreviation;
        Locale locale = Locale.ROOT;
        // Locale.ROOT gives the same lowercase text on every device language. A null abbreviation
        // throws here, before navigation is requested.
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Book, chapter, verse and version come from the card. The next three values are fixed at
        // 0, 0 and 0L, and the flags at true and false.
        ReaderModel readerModel = new ReaderModel(i, crItemModel.bookName, crItemModel.chapterNumber, crItemModel.verseNumber, crItemModel.versionTitle, lowerCase, 0, 0, 0L, true, false);
        MutableSharedFlow dispatcher = NavigationDispatcher.eventChannel;
        // ReadDestination takes only the model, while ListenDestination also takes a false flag.
        NavigationDispatcher.navigateTo(new ReadDestination(readerModel));
        ContinueReadingViewModel viewModel = owner.viewModel;
        // viewModel is late-initialized. If it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException after navigation has already been requested.
        if (viewModel != null) {
            viewModel.continueReadingState.postValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
