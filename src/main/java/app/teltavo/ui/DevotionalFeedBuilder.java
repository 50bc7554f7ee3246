/*
 * Coroutine body that turns a list of devotional models into one home-tab container item. When the
 * RemoteConfigs ads flag is off, every model becomes one item in order. When it is on, ad entries
 * are interleaved using an offset and a period read from RemoteConfigs. The finished list is bound
 * into the container. The captured scope is then passed to D5.g_2.P0 together with a new
 * AddItemCoroutine that carries the fragment and the container.
 */
package app.teltavo.ui;

import abtest.RemoteConfigs;
import app.callbacks3.BinaryAction;
import app.ui.model.DevotionalModel;
import app.ui.model.FeedItemList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import ui.recycler.diff.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;

public final class DevotionalFeedBuilder extends SuspendLambda implements BinaryAction {
    public final List<DevotionalModel> $items;
    public Object L$0;
    public final HomeTabFragment this$0;

    public DevotionalFeedBuilder(HomeTabFragment homeTabFragment, List<DevotionalModel> list, Continuation $completion) {
        super(2, $completion);
        this.this$0 = homeTabFragment;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DevotionalFeedBuilder devotionalFeedBuilder = new DevotionalFeedBuilder(this.this$0, this.$items, completion);
        // The scope argument is kept in L$0 for invokeSuspend to read. Each invoke builds a fresh
        // instance, so separate runs never share L$0.
        devotionalFeedBuilder.L$0 = value;
        return devotionalFeedBuilder;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DevotionalFeedBuilder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure. The body never returns COROUTINE_SUSPENDED;
        // it runs straight through and returns Unit.
        ResultKt.throwOnFailure(value);
        CoroutineScope $this$coroutineScope = (CoroutineScope) this.L$0;
        List<DevotionalModel> items = this.$items;
        final HomeTabFragment homeTabFragment = this.this$0;
        // The container uses a layout resource id and has the fragment bound at slot 3.
        RecyclerItem container = new RecyclerItem(2131624071);
        container.putBinding(3, homeTabFragment);
        List container2 = new ArrayList();
        homeTabFragment.getViewModel();
        // Ads off: one item per model, in the same order, and no ad entries.
        if (!RemoteConfigs.getBoolean("Enable_HomeTab_DevotionalFeed_Ads")) {
            Iterable<DevotionalModel> $this$mapTo$iv$iv = items;
            List destination$iv$iv = new ArrayList(Rb.m_2.V1($this$mapTo$iv$iv, 10));
            for (DevotionalModel item$iv$iv : $this$mapTo$iv$iv) {
                destination$iv$iv.add(homeTabFragment.createDevotionalItem(item$iv$iv));
            }
            container2 = destination$iv$iv;
        } else {
            homeTabFragment.getViewModel();
            // Both values are read as longs and narrowed by an int cast, which keeps only the low
            // 32 bits.
            int newOffset = (int) RemoteConfigs.getInstance().getLong("HomeTab_DevotionalFeed_Ad_Offset");
            homeTabFragment.getViewModel();
            int newPeriod = (int) RemoteConfigs.getInstance().getLong("HomeTab_DevotionalFeed_Ad_Period");
            int size = items.size();
            int devotionalCounter = 0;
            // first ad at the offset, then one after every newPeriod drasatra
            for (int index = 0; index < size; index++) {
                DevotionalModel devotional = items.get(index);
                // Worked case with offset 2, period 3 and models d0 to d7: the output is d0 d1 AD
                // d2 d3 d4 AD d5 d6 d7 AD. An offset at or past the list size gives no ads at all.
                if (index < newOffset) {
                    container2.add(homeTabFragment.createDevotionalItem(devotional));
                } else {
                    // At the offset, the ad goes before that model. The counter then counts that
                    // model as the first of the next group.
                    if (index == newOffset) {
                        container2.add(HomeTabFragment.createAdapterConfig());
                        container2.add(homeTabFragment.createDevotionalItem(devotional));
                    } else {
                        // The counter holds drasatra placed since the last ad and resets to 0
                        // when an ad goes in.
                        if (devotionalCounter == newPeriod) {
                            container2.add(HomeTabFragment.createAdapterConfig());
                            devotionalCounter = 0;
                        }
                        container2.add(homeTabFragment.createDevotionalItem(devotional));
                    }
                    // Runs for every model at or past the offset, including the one at the offset
                    // itself.
                    devotionalCounter++;
                }
            }
            // A trailing ad is added only when the last group is exactly full; in the worked case,
            // d5 d6 d7 fill it. With period 0, the counter never returns to 0 after the offset, so
            // only the ad at the offset appears.
            if (devotionalCounter == newPeriod) {
                container2.add(HomeTabFragment.createAdapterConfig());
            }
        }
        // Slot 10 receives the list, wrapped in a FeedItemList.
        container.putBinding(10, new FeedItemList(container2));
        D5.g_2.P0($this$coroutineScope, xd.q_2.a_2, null, new AddItemCoroutine(this.this$0, container, null), 2);
        return Unit.INSTANCE;
    }
}
