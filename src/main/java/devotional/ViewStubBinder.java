/*
 * One ViewStub inflate listener shared by six fragment screens, with $r8$classId choosing how f$0
 * is read: 0 DevotionalFragment, 1 HomeTabFragment, 2 ReaderFragment, 3 BookListFragment, 4
 * ChapterListFragment, 5 VerseListFragment. In each case the inflated view is bound as a
 * CardActionsBinding, given that fragment's view model and flushed with executePendingBindings, so
 * the card shows model state as soon as it appears.
 */
package devotional;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.teltavo.ui.HomeTabFragment;
import app.bible.navigation.BookListFragment;
import app.bible.navigation.ChapterListFragment;
import app.bible.navigation.VerseListFragment;
import app.reader2.ReaderFragment;
import app.ui.binding.CardActionsBinding;
import app.view.inflate.FragmentFactory;
import drasatra.DrasatraListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStubBinder implements ViewStub.OnInflateListener {

    public final int $r8$classId;

    /**
     * Must be an instance of the fragment type matching $r8$classId; otherwise the cast in
     * onInflate throws ClassCastException.
     */
    public final Fragment f$0;

    public ViewStubBinder(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {

        // An id outside 0 to 5 leaves the inflated view unbound.
        switch (this.$r8$classId) {
            case 0:
                DevotionalFragment this$0 = (DevotionalFragment) this.f$0;
                int unused = DevotionalFragment.DEFAULT_INDEX;
                CardActionsBinding binding = (CardActionsBinding) DataBindingUtil.bind(view);
                // A null binding skips the view model step without error, in this and every other
                // case.
                if (binding != null) {
                    DrasatraListViewModel viewModel = this$0.viewModel;
                    // Unlike the other cases, this one reads the fragment's viewModel field
                    // directly and throws when it is null.
                    if (viewModel != null) {
                        binding.setViewModel(viewModel);
                        // executePendingBindings applies the new view model at once rather than on
                        // the next frame.
                        binding.executePendingBindings();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                break;
            case 1:
                HomeTabFragment this$02 = (HomeTabFragment) this.f$0;
                int unused2 = HomeTabFragment.DEFAULT_FLAGS;
                CardActionsBinding binding2 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding2 != null) {
                    // HomeTabFragment's getViewModel result is set as is; cases 3 to 5 follow the
                    // same pattern with their own getViewModel.
                    binding2.setViewModel(this$02.getViewModel());
                    binding2.executePendingBindings();
                }
                break;
            case 2:
                ReaderFragment this$03 = (ReaderFragment) this.f$0;
                int i = ReaderFragment.ZERO;
                CardActionsBinding binding3 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding3 != null) {
                    // ReaderFragment supplies its model through getReaderViewModel rather than
                    // getViewModel.
                    binding3.setViewModel(this$03.getReaderViewModel());
                    binding3.executePendingBindings();
                }
                break;
            case 3:
                BookListFragment this$04 = (BookListFragment) this.f$0;
                FragmentFactory unused3 = BookListFragment.Companion;
                CardActionsBinding binding4 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding4 != null) {
                    binding4.setViewModel(this$04.getViewModel());
                    binding4.executePendingBindings();
                }
                break;
            case 4:
                ChapterListFragment this$05 = (ChapterListFragment) this.f$0;
                FragmentFactory unused4 = ChapterListFragment.Companion;
                CardActionsBinding binding5 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding5 != null) {
                    binding5.setViewModel(this$05.getViewModel());
                    binding5.executePendingBindings();
                }
                break;
            case 5:
                VerseListFragment this$06 = (VerseListFragment) this.f$0;
                FragmentFactory unused5 = VerseListFragment.Companion;
                CardActionsBinding binding6 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding6 != null) {
                    binding6.setViewModel(this$06.getViewModel());
                    binding6.executePendingBindings();
                }
                break;
        }
    }
}
