/*
 * Adapts many screens and view models to one single-argument callback: each instance pairs a
 * target object with an int kind, and invoke casts the target and its argument to the types that
 * kind expects, then runs that kind's body. Bodies post the argument into a view model's LiveData,
 * store a picked string in prefs and dismiss a dialog, rebuild a RecyclerView's items, or wrap
 * target and argument in a new object handed to g_2.P0 with a lifecycle or view-model scope. Every
 * branch that completes returns Unit.INSTANCE, and a target that does not fit its kind fails only
 * when invoke runs, with a ClassCastException.
 */
package app.bridge2;

import D5.g_2;
import kotlin.Unit;
import Rb.m_2;
import app.teltavo.ui.DiscoverListLoader;
import app.teltavo.ui.DiscoverSectionCoroutine;
import app.teltavo.ui.HomeTabArticlesFragment;
import app.teltavo.ui.VideosSectionFragment;
import drasatra.DevotionalContentViewModel;
import app.flow.DismissEvent;
import app.flow.NavigationDispatcher;
import app.home.ArticlesViewModel;
import app.home.ContinueListeningViewModel;
import app.home.ContinueReadingViewModel;
import app.home.ListenPrefSyncStarter;
import app.home.ReaderPrefSyncStarter;
import app.home.VideosViewModel;
import app.listen.ListenViewModel;
import app.listen.VerseListBinder;
import app.settings.FontSettingsFragment;
import app.settings.ThemePickerFragment;
import app.settings2.ItemListDialogFragment;
import app.settings2.ListDialogFragment;
import app.ui.ThemeUtils;
import android.content.Context;
import app.state.HighlightListViewModel;
import app.state.ObserveStateCoroutine;
import app.state.SingleHighlightViewModel;
import app.ui.binding.DetailBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.model.TextFontUIModel;
import app.ui.style.BindingAdapters;
import ui.recycler.diff.RecyclerItem;
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel;
import com.welrovan.android.teltavo.data.models.DevotionalResponseModel;
import sd.Q_2;
import kotlinx.coroutines.flow.Flow;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwnerKt;
import app.reader.search.BookListFragment;
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity;
import com.android.launcher3.databinding.ActivitySidebarIntroBinding;
import app.reader.search.BookListUpdater;
import app.reader.search.RecyclerListUpdater;
import app.reader.search.SearchFragment;
import app.reader.search.VerseListFragment;
import app.reader.search.VerseListUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback; {@code kind} selects which body runs against {@code target}.
 */
public final class LambdaDispatcher implements Function1 {
    /**
     * Receiver of the work; its runtime class must match what the branch chosen by kind casts it
     * to, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction and read on every invoke to pick the branch; a value that matches no
     * case, negative ones included, falls to the default FontSettingsFragment branch.
     */
    public final int kind;

    /**
     * Does no checking, so a wrong target and kind pair is accepted here and only fails when
     * invoke runs.
     */
    public LambdaDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The argument's expected type also depends on kind: a String for 4, 7 and 8, a Flow for 16,
     * 17 and 22, a Unit for 23, and a List elsewhere.
     */
    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            // Kinds whose owners are not in the build yet stand, unchanged, in
            // LambdaDispatcherOtherKinds.java (out of the build); nothing in the build makes them.
            case 0: case 1: case 2: case 3: case 5: case 6: case 9: case 10: case 11: case 12:
            case 13: case 21:
                // These kinds fail fast instead of falling into the default branch, where they
                // would be cast to FontSettingsFragment.
                throw new IllegalArgumentException("LambdaDispatcherOtherKinds serves kind " + kind);
            // A null title leaves the activity's title text as it is; only a non-null one reaches
            // the binding.
            case 4: {
                SidebarIntroActivity activity = (SidebarIntroActivity) target;
                String title = (String) it;
                if (title != null) {
                    ActivitySidebarIntroBinding b = activity.binding;
                    if (b == null) {
                        // An unset binding throws UninitializedPropertyAccessException naming the
                        // field; the following throw is never reached and only ends the branch for
                        // the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    b.title.setText(title);
                } else {
                    int i = SidebarIntroActivity.DEFAULT_TOP_MARGIN;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ListDialogFragment fragment = (ListDialogFragment) target;
                String value = (String) it;
                // A null selection throws NullPointerException here, before prefs are written or
                // the dialog is dismissed.
                Intrinsics.checkNotNullParameter(value, "it");
                Context context = fragment.getContext();
                if (context != null) {
                    // The value is saved only while the fragment is attached to a context, but the
                    // dialog is dismissed either way.
                    ThemeUtils.getLawnchairPrefs(context).setListDialogSelection(value);
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 8: {
                ItemListDialogFragment fragment = (ItemListDialogFragment) target;
                String value = (String) it;
                // Same flow as kind 7, but the string goes to the item-list selection preference
                // instead.
                Intrinsics.checkNotNullParameter(value, "it");
                Context context = fragment.getContext();
                if (context != null) {
                    ThemeUtils.getLawnchairPrefs(context).setItemListSelection(value);
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 14: {
                DevotionalContentViewModel viewModel = (DevotionalContentViewModel) target;
                java.util.List<DevotionalResponseModel> responseList = (java.util.List<DevotionalResponseModel>) it;
                Intrinsics.checkNotNullParameter(responseList, "responseList");
                MutableLiveData state = viewModel.statusData;
                ArrayList mapped = new ArrayList(m_2.V1(responseList, 10));
                for (DevotionalResponseModel responseItem : responseList) {
                    mapped.add(responseItem.toDomain());
                }
                // postValue can be called off the main thread; observers get the value later on
                // the main thread, and only the latest if several are posted before then.
                state.postValue(Rb.q_2.m3(mapped));
                return Unit.INSTANCE;
            }
            case 15: {
                ArticlesViewModel viewModel = (ArticlesViewModel) target;
                List articles = (List) it;
                Intrinsics.checkNotNullParameter(articles, "it");
                // The list is posted as given, empty lists included; only null is rejected by the
                // check above.
                viewModel.articlesState.postValue(articles);
                return Unit.INSTANCE;
            }
            case 16: {
                ContinueListeningViewModel viewModel = (ContinueListeningViewModel) target;
                Flow resultFlow = (Flow) it;
                Intrinsics.checkNotNullParameter(resultFlow, "resultFlow");
                // Calling getClass throws NullPointerException when the target is null, before
                // anything is scheduled.
                viewModel.getClass();
                // The flow and view model are wrapped in a ListenPrefSyncStarter and handed with
                // the view-model scope to g_2.P0, so the work is tied to that view model's
                // lifetime.
                g_2.P0(ViewModelKt.getViewModelScope(viewModel), null,
                        null, new ListenPrefSyncStarter(resultFlow, viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                ContinueReadingViewModel viewModel = (ContinueReadingViewModel) target;
                Flow resultFlow = (Flow) it;
                Intrinsics.checkNotNullParameter(resultFlow, "resultFlow");
                viewModel.getClass();
                // Same pattern as kind 16, but with a ReaderPrefSyncStarter.
                g_2.P0(ViewModelKt.getViewModelScope(viewModel), null,
                        null, new ReaderPrefSyncStarter(resultFlow, viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 18: {
                VideosViewModel viewModel = (VideosViewModel) target;
                List videoList = (List) it;
                Intrinsics.checkNotNullParameter(videoList, "it");
                // Posted exactly as received, like kind 15.
                viewModel.videosState.postValue(videoList);
                return Unit.INSTANCE;
            }
            case 19: {
                HomeTabArticlesFragment fragment = (HomeTabArticlesFragment) target;
                List articles = (List) it;
                int defaultId = HomeTabArticlesFragment.DEFAULT_ID;
                // Nothing is scheduled for a null or empty list; for a list of, say, five
                // articles, one DiscoverListLoader gets all five.
                if (articles != null && !articles.isEmpty()) {
                    g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                            new DiscoverListLoader(fragment, articles, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                VideosSectionFragment fragment = (VideosSectionFragment) target;
                List videoList = (List) it;
                int defaultId = VideosSectionFragment.DEFAULT_ID;
                // The list is passed on as received, null or empty included, to a
                // DiscoverSectionCoroutine on the fragment's lifecycle scope.
                g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new DiscoverSectionCoroutine(fragment, videoList, null), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                HighlightListViewModel viewModel = (HighlightListViewModel) target;
                Flow resultFlow = (Flow) it;
                Intrinsics.checkNotNullParameter(resultFlow, "resultFlow");
                // Same null check and scheduling as kind 16, with an ObserveStateCoroutine as the
                // work.
                viewModel.getClass();
                g_2.P0(ViewModelKt.getViewModelScope(viewModel), null,
                        null, new ObserveStateCoroutine(resultFlow, viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                SingleHighlightViewModel viewModel = (SingleHighlightViewModel) target;
                Unit unit = (Unit) it;
                Intrinsics.checkNotNullParameter(unit, "it");
                // The dismiss event is emitted first, then TRUE is posted to the highlights
                // LiveData.
                NavigationDispatcher.emitEvent(DismissEvent.instance);
                viewModel.highlights.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 24: {
                ListenViewModel viewModel = (ListenViewModel) target;
                List data = (List) it;
                Intrinsics.checkNotNullParameter(data, "data");
                // Unlike the other scheduling branches, this one passes Q_2.a as the second
                // argument and 2 as the last.
                g_2.P0(ViewModelKt.getViewModelScope(viewModel), Q_2.a, null,
                        new VerseListBinder(data, viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 25: {
                SearchFragment fragment = (SearchFragment) target;
                List cards = (List) it;
                int defaultId = SearchFragment.DEFAULT_CODE;
                // The three search branches differ only in the fragment type and the updater
                // built; each gets the list as received on the fragment's lifecycle scope.
                g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new RecyclerListUpdater(fragment, cards, null), 3);
                return Unit.INSTANCE;
            }
            case 26: {
                BookListFragment fragment = (BookListFragment) target;
                List books = (List) it;
                int defaultId = BookListFragment.DEFAULT_CODE;
                g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new BookListUpdater(fragment, books, null), 3);
                return Unit.INSTANCE;
            }
            case 27: {
                VerseListFragment fragment = (VerseListFragment) target;
                List verses = (List) it;
                int defaultId = VerseListFragment.DEFAULT_CODE;
                g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new VerseListUpdater(fragment, verses, null), 3);
                return Unit.INSTANCE;
            }
            case 28: {
                ThemePickerFragment fragment = (ThemePickerFragment) target;
                java.util.List<TextFontUIModel> fonts = (java.util.List<TextFontUIModel>) it;
                int defaultId = ThemePickerFragment.initialIndex;
                // A null or empty font list leaves the RecyclerView as it was, so earlier items
                // are not cleared.
                if (fonts != null && !fonts.isEmpty()) {
                    ListHeaderBinding binding = fragment.binding;
                    // A missing binding ends the branch with a throw after Intrinsics.throwUninitializedPropertyAccessException receives the
                    // field name.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvDiscover = binding.listView;
                    // Throws NullPointerException if the binding holds no list view, before any
                    // items are built.
                    Intrinsics.checkNotNullExpressionValue(rvDiscover, "rvDiscover");
                    ArrayList items = new ArrayList();
                    // One RecyclerItem per font, in input order, so three fonts give three items;
                    // each carries the font under key 10 and the fragment under key 3 for its
                    // layout's bindings.
                    for (TextFontUIModel font : fonts) {
                        RecyclerItem item = new RecyclerItem(2131624080);
                        item.putBinding(10, font);
                        item.putBinding(3, fragment);
                        items.add(item);
                    }
                    // The whole built list replaces the adapter's items in one call.
                    BindingAdapters.setItems(rvDiscover, items, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29 and by any kind not listed above.
                FontSettingsFragment fragment = (FontSettingsFragment) target;
                java.util.List<TextSizeUIModel> sizes = (java.util.List<TextSizeUIModel>) it;
                int defaultId = FontSettingsFragment.initialIndex;
                // Mirrors kind 28 with text sizes and a different item layout; null or empty input
                // changes nothing.
                if (sizes != null && !sizes.isEmpty()) {
                    DetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvFont = binding.listView;
                    Intrinsics.checkNotNullExpressionValue(rvFont, "rvFont");
                    ArrayList items = new ArrayList();
                    for (TextSizeUIModel size : sizes) {
                        RecyclerItem item = new RecyclerItem(2131624081);
                        item.putBinding(10, size);
                        item.putBinding(3, fragment);
                        items.add(item);
                    }
                    BindingAdapters.setItems(rvFont, items, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
