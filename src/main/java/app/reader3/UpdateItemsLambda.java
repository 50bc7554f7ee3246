/*
 * Applies an edited verse item to the reader. On refresh it may first switch the item's color. It
 * then copies the item's color, notes and dates onto the verse with the same key in verseViews,
 * marks that verse selected, rebuilds the item's label and posts the matching verse as
 * selectedVerse. readerAdapter holds the match, or null, from the latest run. Unless silent is
 * set, isLoading is posted true at the end.
 */
package app.reader3;

import app.ui.model.VerseUIModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean isRefresh;

    public final VerseUIModel item;

    public final ReaderViewModel viewModel;

    public final boolean silent;

    /**
     * The first flag is isRefresh and the second is silent, so swapping them changes both the
     * color rule and the loading post.
     */
    public UpdateItemsLambda(boolean z, VerseUIModel verseUIModel, ReaderViewModel readerViewModel, boolean z2, Continuation continuation) {
        super(2, continuation);
        this.isRefresh = z;
        this.item = verseUIModel;
        this.viewModel = readerViewModel;
        this.silent = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderViewModel readerViewModel = this.viewModel;
        return new UpdateItemsLambda(this.isRefresh, this.item, readerViewModel, this.silent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemsLambda create = (UpdateItemsLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A refreshed verse still in the selection color and without a timestamp gets the highlight color.
        if (this.isRefresh && Intrinsics.areEqual(this.item.color, this.viewModel.selectionColor) && this.item.timeStamp == null) {
            this.item.setColor(this.viewModel.highlightColor);
        }
        ReaderViewModel readerViewModel = this.viewModel;
        // A verse missing from the chapter's verse views leaves readerAdapter null, so nothing is
        // copied or posted.
        VerseUIModel verseUIModel = (VerseUIModel) readerViewModel.verseViews.get(this.item.getVerseKey());
        // Each run overwrites readerAdapter, so a match from an earlier run is dropped when this
        // key has no verse view.
        readerViewModel.readerAdapter = verseUIModel;
        if (verseUIModel != null) {
            // The matched verse is marked selected whatever the item's own selected flag is.
            verseUIModel.selected = true;
            verseUIModel.setColor(this.item.color);
            verseUIModel.notes = this.item.notes;
            verseUIModel.timeStamp = this.item.timeStamp;
            verseUIModel.notesAddedDate = this.item.notesAddedDate;
        }
        VerseUIModel verseUIModel2 = this.item;
        // The label is built from the item's own fields, not from the matched verse, and it uses
        // the color that may have been changed above.
        verseUIModel2.uiTextSpan = ReaderViewModel.buildVerseLabel(verseUIModel2.selected, this.item.verseNumber, this.item.title, verseUIModel2.color);
        VerseUIModel verseUIModel3 = this.viewModel.readerAdapter;
        if (verseUIModel3 != null) {
            // postValue may be called off the main thread. Several posts made before delivery
            // collapse into the last value.
            this.viewModel.selectedVerse.postValue(verseUIModel3);
        }
        // silent suppresses only this loading post. The selection above is still posted.
        if (!this.silent) {
            this.viewModel.isLoading.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
