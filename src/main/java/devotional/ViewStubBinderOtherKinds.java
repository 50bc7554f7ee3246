package devotional;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.reader2.ReaderFragment;
import app.ui.binding.CardActionsBinding;

/**
 * Kind 2 of ViewStubBinder (reader), split out unchanged until its
 * fragment is in the build; its owner moves it back.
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
            case 2:
                ReaderFragment this$03 = (ReaderFragment) this.f$0;
                int i = ReaderFragment.ZERO;
                CardActionsBinding binding3 = (CardActionsBinding) DataBindingUtil.bind(view);
                if (binding3 != null) {
                    binding3.setViewModel(this$03.getReaderViewModel());
                    binding3.executePendingBindings();
                }
                break;
        }
    }
}
