package app.smartspace.callbacks;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.consent.ui.SearchFragment;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 implementation whose invoke() branches on kind; kinds 0 to 13 are in
 * ActionDispatcherOtherKinds.java until their owners come in. Each kind casts target to a different
 * type, so a target that does not match its kind fails with ClassCastException.
 */
public final class ActionDispatcher implements Function0 {
   // Selects which action invoke() performs on the target.
   public final int kind;
   public final Object target;

   public ActionDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13:
            throw new IllegalArgumentException("ActionDispatcherOtherKinds serves kind " + kind);
         // Every kind not listed above, including negative ones and any above 13, treats target as
         // a SearchFragment.
         default:
            Fragment fragment = (SearchFragment)target;
            int defaultId = SearchFragment.DEFAULT_ID;
            // requireContext() throws if the fragment is not attached.
            return ContextCompat.getDrawable(fragment.requireContext(), 2131231000);
      }
   }
}
