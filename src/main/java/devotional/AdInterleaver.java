/*
 * Turns a list of DevotionalModel into the rows of the devotional list and, when a remote flag
 * allows, mixes ad rows in. DevotionalStateObserver starts it with new items. invokeSuspend builds
 * the whole list in one pass with no suspension, wraps it in a DevotionalListSubmitter and passes
 * that, with the fragment's lifecycle scope, to D5.g_2.P0; the submitter then replaces the
 * adapter's items. Ad placement comes from two remote config values, an offset and a step count,
 * which are read again on every run.
 */
package devotional;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import abtest.RemoteConfigs;
import app.ui.model.DevotionalModel;
import drasatra.DrasatraListViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdInterleaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<DevotionalModel> $items;
    public final DevotionalFragment this$0;

    public AdInterleaver(DevotionalFragment devotionalFragment, List<DevotionalModel> list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = devotionalFragment;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdInterleaver(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdInterleaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = DevotionalFragment.DEFAULT_INDEX;
        DevotionalFragment devotionalFragment = this.this$0;
        devotionalFragment.getClass();
        ArrayList arrayList2 = new ArrayList();
        DrasatraListViewModel drasatraListViewModel = devotionalFragment.viewModel;
        // The fragment's viewModel must be set before this runs; if it is null,
        // throwUninitializedPropertyAccessException throws and no list is submitted.
        if (drasatraListViewModel != null) {
            List list = this.$items;
            // With the flag off, every model becomes exactly one row via createDevotionalItem, in
            // order, and no ad rows appear.
            if (!RemoteConfigs.getBoolean("minusone_devotional_list_ad_enable")) {
                Iterable<DevotionalModel> iterable = list;
                arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
                for (DevotionalModel createDevotionalItem : iterable) {
                    arrayList.add(devotionalFragment.createDevotionalItem(createDevotionalItem));
                }
            } else {
                DrasatraListViewModel drasatraListViewModel2 = devotionalFragment.viewModel;
                if (drasatraListViewModel2 != null) {
                    // The long config values are narrowed with a plain int cast, so a value beyond
                    // int range wraps.
                    int i2 = (int) RemoteConfigs.getCache().getLong("bible_minusone_drasatra_ad_offset");
                    DrasatraListViewModel drasatraListViewModel3 = devotionalFragment.viewModel;
                    if (drasatraListViewModel3 != null) {
                        int i3 = (int) RemoteConfigs.getCache().getLong("bible_minusone_drasatra_ad_step_count");
                        int i4 = 0;
                        // Example with offset 2, step 3 and eight models: the rows are m0, m1, ad,
                        // m2, m3, m4, ad, m5, m6, m7, ad. The first ad sits before the model at
                        // the offset, and each later one follows every step models.
                        for (int i5 = 0; i5 < ((Collection) list).size(); i5++) {
                            if (i5 < i2) {
                                arrayList2.add(devotionalFragment.createDevotionalItem((DevotionalModel) list.get(i5)));
                            } else {
                                if (i5 == i2) {
                                    arrayList2.add(DevotionalFragment.createAdItem());
                                    arrayList2.add(devotionalFragment.createDevotionalItem((DevotionalModel) list.get(i5)));
                                } else {
                                    // i4 counts the models added since the last ad and is 1 right
                                    // after the offset ad; when it reaches the step count, an ad
                                    // goes before the current model and the count restarts.
                                    if (i4 == i3) {
                                        arrayList2.add(DevotionalFragment.createAdItem());
                                        i4 = 0;
                                    }
                                    arrayList2.add(devotionalFragment.createDevotionalItem((DevotionalModel) list.get(i5)));
                                }
                                i4++;
                            }
                        }
                        // Adds a closing ad when the last models exactly fill a step; if the
                        // offset is at or past the list size, i4 stays 0, so this adds one only
                        // when the step count is 0.
                        if (i4 == i3) {
                            arrayList2.add(DevotionalFragment.createAdItem());
                        }
                        arrayList = arrayList2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(this.this$0), xd.q_2.a_2, null, new DevotionalListSubmitter(this.this$0, arrayList, null), 2);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
