/*
 * Keeps the articles use case and exposes one LiveData under two fields, articlesState for posting
 * and articlesView for observing. reload takes no action, and nothing in this class posts a value.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.bible.sync.RemoteCountAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlesViewModel extends BaseViewModel {
   public final RemoteCountAdapter articlesUseCase;
   public final MutableLiveData articlesState;
   public final MutableLiveData articlesView;

   public ArticlesViewModel(RemoteCountAdapter getArticlesUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getArticlesUseCase, "getArticlesUseCase");
      this.articlesUseCase = getArticlesUseCase;
      this.articlesState = new MutableLiveData();
      // Same object as articlesState, not a copy, so observers of articlesView get whatever is
      // posted to the state.
      this.articlesView = this.articlesState;
   }

   @Override
   public final void reload() {
   }
}
