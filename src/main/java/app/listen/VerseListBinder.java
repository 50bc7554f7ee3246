/*
 * Prepares a chapter's verses for display and posts them to the view model's loadingState. A first
 * pass numbers the verses from 0 in list order. A second pass stamps each verse with the current
 * listen's book title, abbreviation and version title, and builds a SpannableString from a
 * formatted string resource with a VerseNumberSpan over the verse number. The same VerseUIModel
 * objects are mutated and collected into a new list, which is posted once at the end.
 */
package app.listen;

import kotlin.Unit;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.ui.model.VerseUIModel;
import app.ui.style.VerseNumberSpan;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerseListBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List verses;

    public final ListenViewModel viewModel;

    public VerseListBinder(List verses, ListenViewModel listenViewModel, Continuation continuation) {
        super(2, continuation);
        this.verses = verses;
        viewModel = listenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerseListBinder(verses, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VerseListBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable it = verses;
        int count = 0;
        for (Object verse : it) {
            int i = count + 1;
            // count turns negative only if it overflows past Integer.MAX_VALUE; the loop then
            // throws rather than writing negative indexes.
            if (count < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            VerseUIModel verseUIModel = (VerseUIModel) verse;
            verseUIModel.index = count;
            count = i;
        }
        MutableLiveData mutableLiveData = viewModel.loadingState;
        int collectionSize = Rb.m_2.V1(it, 10);
        ArrayList arrayList = new ArrayList(collectionSize);
        Iterator it2 = it.iterator();
        while (it2.hasNext()) {
            VerseUIModel verseUIModel2 = (VerseUIModel) it2.next();
            ListenViewModel viewModel = this.viewModel;
            // currentListen is reread for each field of each verse. With no listen, bookName and
            // abbreviation become null while version becomes the text "null".
            ListenModel listenModel = viewModel.currentListen;
            verseUIModel2.bookName = listenModel != null ? listenModel.getBookTitle() : null;
            ListenModel listenModel2 = viewModel.currentListen;
            verseUIModel2.abbreviation = listenModel2 != null ? listenModel2.getAbbreviation() : null;
            ListenModel listenModel3 = viewModel.currentListen;
            verseUIModel2.version = String.valueOf(listenModel3 != null ? listenModel3.getVersionTitle() : null);
            String string = ContextCompat.getString(viewModel.application, 2132018651);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String title = verseUIModel2.title;
            String verseNumber = verseUIModel2.verseNumber;
            // The resource string receives the verse number first and the title second.
            String format = String.format(string, Arrays.copyOf(new Object[]{verseNumber, title}, 2));
            SpannableString spannableString = new SpannableString(format);
            VerseNumberSpan verseSpan = new VerseNumberSpan();
            // verseNumber must parse as an integer; otherwise NumberFormatException ends the job
            // before anything is posted.
            int intValue = Integer.parseInt(verseNumber);
            // The span covers the verse number prefix, one or two digits long
            int i2 = intValue > 9 ? 4 : 3;
            // Example: verse "7" gives i2 = 3, so the span covers characters 0 to 2 exclusive;
            // verse "12" gives 4 and covers 0 to 3. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(verseSpan, 0, i2-1, 33);
            verseUIModel2.uiTextSpan = spannableString;
            arrayList.add(verseUIModel2);
        }
        // postValue lets this run off the main thread, and observers receive the whole list in one
        // update.
        mutableLiveData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
