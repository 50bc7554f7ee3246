package app.factory;

import android.app.Application;
import android.content.ComponentName;

import androidx.room.Room;

import app.bible.sync.AudioNarrationUseCase;
import app.bible.sync.AudioNarrationUseCase2;
import app.books2.BookRepository;
import app.player.PlayerController;
import app.player2.ChapterPlayer;
import app.survey.sync.RemoteApiHolder;
import bible.api.BibleApi;
import com.welrovan.android.teltavo.data.database.BibleAppDatabase;

/**
 * The Bible module: builds, from the application, the objects that RepositoryComponent's
 * providers hand out. Each call builds a new one; ComponentProvider keeps one of each.
 */
public final class ConfigProvider {
    public final Application application;

    public ConfigProvider(Application application) {
        this.application = application;
    }

    public BibleAppDatabase provideDatabase() {
        return Room.databaseBuilder(application, BibleAppDatabase.class, "bible_app_database").build();
    }

    /** The Bible server's API, at the address the bible_api_base_url setting names. */
    public BibleApi provideBibleApi() {
        return BookRepository.createApiService(application);
    }

    /**
     * The client of AudioPlayerService (named, as the manifest registers it), fetching narration
     * through the remote data source.
     */
    public PlayerController providePlayerController(RemoteApiHolder remote) {
        ChapterPlayer player = new ChapterPlayer(new AudioNarrationUseCase2(remote), new AudioNarrationUseCase(remote));
        return new PlayerController(application, new ComponentName(application, "com.welrovan.android.teltavo.presentation.player.AudioPlayerService"), player);
    }
}
