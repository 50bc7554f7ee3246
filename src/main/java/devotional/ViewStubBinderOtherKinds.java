package devotional;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.teltavo.ui.HomeTabFragment;
import app.ui.binding.CardActionsBinding;

/**
 * Kinds 1-2 of ViewStubBinder (home tab, reader), split out unchanged until their
 * fragments are in the build; each owner moves its kind back.
 *
 * Listener shared by six fragment screens. $r8$classId picks the case and f$0 must be the fragment
 * type that case casts to; a mismatched pair throws ClassCastException.
 */
public final class ViewStubBinderOtherKinds implements ViewStub.OnInflateListener {

    public final int $r8$classId;

    public final Fragment f$0;

    public ViewStubBinderOtherKinds(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View view) {

        // Every case binds the inflated card to the fragment's view model. executePendingBindings
        // applies it at once, so the card shows values on its first frame. A null binding is
        // skipped.
        switch (this.$r8$classId) {
            case 1:
                HomeTabFragment this$02 = (HomeTabFragment) this.f$0;
                int unused2 = HomeTabFragment.DEFAULT_FLAGS;
                CardActionsBinding binding2 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding2 != null) {
                    binding2.setViewModel(this$02.getViewModel());
                    binding2.executePendingBindings();
                }
                break;
        }
    }
}
