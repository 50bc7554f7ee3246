/*
 * Keeps the continue-listening use case and the LiveData that ContinueListeningUpdater posts lists
 * into. continueListeningState is a separate LiveData that this class never writes, and reload
 * takes no action.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.bible.sync.LocalCountAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueListeningViewModel extends BaseViewModel {
   public final LocalCountAdapter continueListeningUseCase;
   public final MutableLiveData continueListeningState;
   public final MutableLiveData continueListeningView;
   public final MutableLiveData continueListeningItems;

   public ContinueListeningViewModel(LocalCountAdapter getContinueListeningUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getContinueListeningUseCase, "getContinueListeningUseCase");
      this.continueListeningUseCase = getContinueListeningUseCase;
      this.continueListeningState = new MutableLiveData();
      this.continueListeningView = new MutableLiveData();
      // Aliases continueListeningView rather than copying it, so both fields observe one stream of
      // posted lists.
      this.continueListeningItems = this.continueListeningView;
   }

   @Override
   public final void reload() {
   }
}
