package factory;

import app.network2.ShortcutCache;

import usecases.WallpapersUseCase;
import javax.inject.Provider;

/** Makes the wallpaper catalogue's use case over the repository its provider gives. */
public final class WallpapersUseCaseProvider implements Eb.b_2 {
    public final Provider repositoryProvider;

    public WallpapersUseCaseProvider(Eb.b_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new WallpapersUseCase((ShortcutCache) this.repositoryProvider.get());
    }
}
