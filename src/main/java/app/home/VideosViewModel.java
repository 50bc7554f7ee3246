/*
 * Keeps the videos use case and exposes one LiveData as both videosState and videosView. reload
 * takes no action, and nothing in this class posts a value.
 */
package app.home;

import app.bible.sync.RemoteFetchAdapter;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideosViewModel extends BaseViewModel {
   public final RemoteFetchAdapter videosUseCase;
   public final MutableLiveData videosState;
   public final MutableLiveData videosView;

   public VideosViewModel(RemoteFetchAdapter getVideosUseCase) {
      super();
      Intrinsics.checkNotNullParameter(getVideosUseCase, "getVideosUseCase");
      this.videosUseCase = getVideosUseCase;
      this.videosState = new MutableLiveData();
      // Aliases videosState, so observers of videosView see exactly what is posted to the state.
      this.videosView = this.videosState;
   }

   @Override
   public final void reload() {
   }
}
