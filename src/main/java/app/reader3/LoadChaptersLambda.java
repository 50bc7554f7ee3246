/*
 * Builds a bulk download request for the current reader's book and the chapters around the current
 * one, and passes it to AppHelper.execute with the view model's downloadChapterVerseUseCase and
 * viewModelScope. currentReader is read again for each value. When it is null, the request gets
 * fallback values and an empty chapter list.
 */
package app.reader3;

import androidx.lifecycle.ViewModelKt;

import app.bible.media.BulkUseCaseParam;

import app.brabelix.ResultHandler;

import app.util2.AppHelper;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadChaptersLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderViewModel viewModel;

    public LoadChaptersLambda(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderViewModel readerViewModel = this.viewModel;
        return new LoadChaptersLambda(readerViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadChaptersLambda create = (LoadChaptersLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReaderModel readerModel = this.viewModel.currentReader;
        // String.valueOf of null gives the text "null", so a missing reader or abbreviation sends
        // that string and not a null.
        String abbreviation = String.valueOf(readerModel != null ? readerModel.getAbbreviation() : null);
        ReaderModel readerModel2 = this.viewModel.currentReader;
        // Book 1 is the fallback when there is no reader.
        int bookId = readerModel2 != null ? readerModel2.getBookId() : 1;
        ReaderModel readerModel3 = this.viewModel.currentReader;
        String bookTitle = String.valueOf(readerModel3 != null ? readerModel3.getBookTitle() : null);
        ArrayList arrayList = new ArrayList();
        ReaderModel readerModel4 = this.viewModel.currentReader;
        if (readerModel4 != null) {
            // Previous, current and next chapter, kept within the book's chapter range.
            int chapterId = readerModel4.getChapterId();
            // Examples: with 50 chapters, chapterId 1 gives 1 and 2, chapterId 5 gives 4, 5 and 6,
            // and chapterId 50 gives 49 and 50.
            int iCoerceAtLeast = Math.max(1, chapterId - 1);
            int iCoerceAtMost = Math.min(chapterId + 1, readerModel4.getChapterCount());
            // With a chapterCount of 0, chapterId 1 gives the range 1 to 0. The range is then
            // empty and no chapter is added.
            if (iCoerceAtLeast <= iCoerceAtMost) {
                while (true) {
                    arrayList.add(Integer.valueOf(iCoerceAtLeast));
                    // The loop stops on equality before it increments, so the upper bound is
                    // included and the counter is never stepped past it.
                    if (iCoerceAtLeast == iCoerceAtMost) {
                        break;
                    }
                    iCoerceAtLeast++;
                }
            }
        }
        // The request carries the list just built, which is empty when there is no reader.
        BulkUseCaseParam bulkUseCaseParam = new BulkUseCaseParam(abbreviation, bookId, bookTitle, arrayList);
        CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(this.viewModel);
        ResultHandler resultHandler = new ResultHandler(25);
        ResultHandler resultHandler2 = new ResultHandler(26);
        AppHelper.execute(this.viewModel.downloadChapterVerseUseCase, viewModelScope, bulkUseCaseParam, resultHandler, resultHandler2, 16);
        return Unit.INSTANCE;
    }
}
