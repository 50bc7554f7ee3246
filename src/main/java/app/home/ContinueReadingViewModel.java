/*
 * Keeps the continue-reading use case and the LiveData that ContinueReadingUpdater posts into.
 * load runs the use case through BaseViewModel.collectWithLoading in viewModelScope, passing a
 * LambdaDispatcher bound to this view model and a ResultHandler. reload takes no action, so only
 * load starts any work here.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseViewModel;

import app.bible.sync.LocalSyncAdapter;

import app.brabelix.ResultHandler;

import app.bridge2.LambdaDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueReadingViewModel extends BaseViewModel {
   public final LocalSyncAdapter continueReadingUseCase;
   public final MutableLiveData continueReadingState;
   public final MutableLiveData continueReadingView;
   public final MutableLiveData continueReadingItems;

   public ContinueReadingViewModel(LocalSyncAdapter getContinueReadingUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getContinueReadingUseCase, "getContinueReadingUseCase");
      this.continueReadingUseCase = getContinueReadingUseCase;
      this.continueReadingState = new MutableLiveData();
      this.continueReadingView = new MutableLiveData();
      // The same object as continueReadingView, so posting to the view reaches observers of the
      // items field.
      this.continueReadingItems = this.continueReadingView;
   }

   @Override
   public final void reload() {
   }

   public final void load() {
      Unit unit = Unit.INSTANCE;
      // viewModelScope is cancelled when the view model is cleared, so the collection started by
      // load stops with it.
      CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(this);
      LambdaDispatcher dispatcher = new LambdaDispatcher(this, 17);
      ResultHandler handler = new ResultHandler(11);
      // Unit goes in as the use case input. The scope is the last argument, after the dispatcher
      // and handler objects.
      BaseViewModel.collectWithLoading(this, this.continueReadingUseCase, unit, dispatcher, handler, viewModelScope);
   }
}
