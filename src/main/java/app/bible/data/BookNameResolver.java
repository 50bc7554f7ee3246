/*
 * Coroutine body that indexes a successful book list by book index, stores that map on the
 * repository, and returns the name of the book whose index matches the requested one. create
 * copies the repository, list and index into a fresh instance bound to the new continuation, and
 * invoke runs that instance once with Unit. invokeSuspend does all its work in one pass without
 * suspending. The book list must be a SuccessResult whose value is an iterable of
 * BookResponseModel, or the casts throw ClassCastException.
 */
package app.bible.data;

import app.result.Result2;
import app.result.SuccessResult;
import com.welrovan.android.teltavo.data.models.BookResponseModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookNameResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int bookIndex;

    public final Result2 bookList;
    public final BibleRepository repository;

    public BookNameResolver(BibleRepository bibleRepository, Result2 result2, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = bibleRepository;
        this.bookList = result2;
        this.bookIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Result2 result2 = this.bookList;

        int i = this.bookIndex;

        return new BookNameResolver(this.repository, result2, i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BookNameResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable list = (Iterable) ((SuccessResult) this.bookList).successVal;
        // The map is sized from the list size, or from 10 when the iterable does not report a
        // size, and the next line raises that capacity to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // When two books share an index, put keeps the later book but leaves the key in its
            // first insertion position.
            linkedHashMap.put(new Integer(((BookResponseModel) next).getBookIndex()), next);
        }
        // The map is stored on the repository before the lookup, so it is set even when no book
        // matches.
        this.repository.bookNames = linkedHashMap;
        // This linear scan returns the first matching book in list order, which can differ from
        // the map's value when indices repeat.
        Iterator iterator2 = ((Iterable) ((SuccessResult) this.bookList).successVal).iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = iterator2.next();
            if (((BookResponseModel) next2).getBookIndex() == this.bookIndex) {
                obj = next2;
                break;
            }
        }
        BookResponseModel bookResponseModel = (BookResponseModel) obj;
        String bookName = bookResponseModel != null ? bookResponseModel.getBookName() : null;
        // A missing book and a null name both give an empty string, so null is never returned; for
        // example, index 99 in a list holding indices 1 to 66 returns "".
        return bookName == null ? "" : bookName;
    }
}
