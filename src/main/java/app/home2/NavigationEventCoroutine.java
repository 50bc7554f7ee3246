/*
 * Handles one navigation destination per invocation for the home view. invoke passes the
 * destination to create, which stores it on a fresh copy, and runs the body at once without
 * suspending. An IndexDestination switches the pager page. A ReadDestination or ListenDestination
 * pushes its model into the view's SyncViewModel when it differs from the ongoing one. Any other
 * destination does nothing.
 */
package app.home2;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;
import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import app.flow.IndexDestination;
import app.flow.ListenDestination;
import app.flow.NavDestination;
import app.flow.ReadDestination;
import logging.Logger2;
import app.player.ListenModelSetter;
import app.player.ReaderModelSetter;
import app.player.SyncViewModel;
import app.ui.binding.MainTabsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first invoke argument. invoke casts that argument to NavDestination,
     * so anything else throws ClassCastException before the body runs.
     */
    public Object destination;
    public final TeltaVoView homeView;

    public NavigationEventCoroutine(TeltaVoView teltaVoView, Continuation continuation) {
        super(2, continuation);
        this.homeView = teltaVoView;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationEventCoroutine navigationEventCoroutine = new NavigationEventCoroutine(this.homeView, continuation);
        navigationEventCoroutine.destination = obj;
        return navigationEventCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NavigationEventCoroutine navigationEventCoroutine = (NavigationEventCoroutine) create((NavDestination) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavDestination navDestination = (NavDestination) this.destination;
        if (navDestination instanceof IndexDestination) {
            // The flag is set before the pager is looked up, so it is true even when mainBinding
            // or its viewPager is null and no page change happens.
            this.homeView.isComingFromDifferentTab = true;
            MainTabsBinding mainTabsBinding = this.homeView.mainBinding;
            ViewPager2 viewPager2 = mainTabsBinding != null ? mainTabsBinding.viewPager : null;
            if (viewPager2 != null) {
                // Passing false jumps straight to the target page without animating through the
                // pages in between.
                viewPager2.setCurrentItem(((IndexDestination) navDestination).getPosition(), false);
            }
        } else if (navDestination instanceof ReadDestination) {
            Logger2.log("##SYNC##", "OpenReaderFragment");
            // Without a commonViewModel, the destination is logged and otherwise ignored.
            SyncViewModel syncViewModel = this.homeView.commonViewModel;
            if (syncViewModel != null) {
                ReaderModel model = ((ReadDestination) navDestination).getReaderModel();
                Intrinsics.checkNotNullParameter(model, "readerModel");
                Logger2.log("##SYNC##", "onReaderExternallyChanged : new id : " + model.getUniqueId() + ":" + model.getVerseId());
                Logger2.log("##SYNC##", "onReaderExternallyChanged : old id : " + syncViewModel.getOngoingReaderModel().getUniqueId() + ":" + syncViewModel.getOngoingReaderModel().getVerseId());
                // Only update when the reader moved to another book or verse
                if (!Intrinsics.areEqual(syncViewModel.getOngoingReaderModel().getUniqueId(), model.getUniqueId()) || syncViewModel.getOngoingReaderModel().getVerseId() != model.getVerseId()) {
                    // Uses ReaderModelSetter, while the ReaderModelEvent path in
                    // HomeEventCollector uses ReaderModelSetterNoReset, so changes to one path do
                    // not carry over to the other. For example, ongoing id B at verse 1 against
                    // incoming B at verse 1 leads to no call.
                    D5.g_2.P0(ViewModelKt.getViewModelScope(syncViewModel), sd.Q_2.a, null, (scope, cont) -> ReaderModelSetter.INSTANCE.set(syncViewModel, model, (kotlin.coroutines.Continuation) cont), 2);
                }
            }
        } else if (navDestination instanceof ListenDestination) {
            Logger2.log("##SYNC##", "OpenListenFragment");
            SyncViewModel syncViewModel2 = this.homeView.commonViewModel;
            if (syncViewModel2 != null) {
                ListenDestination listenDestination = (ListenDestination) navDestination;
                ListenModel model = listenDestination.getListenModel();
                // The playing flag is read before the comparison and passed to ListenModelSetter
                // together with the model.
                boolean playing = listenDestination.getPlaying();
                Intrinsics.checkNotNullParameter(model, "listenModel");
                Logger2.log("##SYNC##", "onListenExternallyChanged : new id : " + model.getUniqueId());
                Logger2.log("##SYNC##", "onListenExternallyChanged : old id : " + syncViewModel2.getOngoingListenModel().getUniqueId());
                // Only the unique id decides. An ongoing id C that is paused, met by an incoming C
                // with playing true, is skipped, so the playing flag alone never causes an update.
                if (!Intrinsics.areEqual(syncViewModel2.getOngoingListenModel().getUniqueId(), model.getUniqueId())) {
                    D5.g_2.P0(ViewModelKt.getViewModelScope(syncViewModel2), sd.Q_2.a, null, (scope, cont) -> ListenModelSetter.INSTANCE.set(syncViewModel2, model, playing, (kotlin.coroutines.Continuation) cont), 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
