package app.teltavo.ui;

import com.welrovan.android.teltavo.R;
import com.welrovan.android.teltavo.data.models.ArticlesResponseModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.recycler.diff.RecyclerItem;

import app.ui.model.ActionModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class ArticleItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List articles;
    public final HomeTabArticlesFragment owner;

    public ArticleItemsMapper(HomeTabArticlesFragment homeTabArticlesFragment, List list, Continuation continuation) {
        super(2, continuation);
        articles = list;
        owner = homeTabArticlesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List articles = this.articles;
        return new ArticleItemsMapper(owner, articles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike AddItemCoroutine, this returns invokeSuspend's value, so the caller receives the
        // mapped items and not just Unit.
        return ((ArticleItemsMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Running index: the first article gets position 0, the second 1, and so on.
        int i = 0;
        Iterable<ArticlesResponseModel> iterable = articles;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        for (ArticlesResponseModel articlesResponseModel : iterable) {
            int next = i + 1;
            // The index turns negative only after more than Integer.MAX_VALUE elements. In that
            // case the Kotlin helper throws rather than storing a wrong position.
            if (i >= 0) {
                RecyclerItem recyclerItem = new RecyclerItem(R.layout.item_articel);
                ActionModel domain = articlesResponseModel.toDomain();
                // Set after conversion, so the model carries its place in this list; for example,
                // the third article gets 2.
                domain.position = i;
                // Slot 10 receives the article model and slot 3 the fragment, the same pairing the
                // listening and reading mappers use.
                recyclerItem.putBinding(10, domain);
                recyclerItem.putBinding(3, owner);
                arrayList.add(recyclerItem);
                i = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Rb.q_2.P3(arrayList);
    }
}
