/*
 * Builds a new loader on every get call, with caseIndex choosing which kind: 0 gives a
 * BibleVersionLoader built from the repository as a DayVerseApi, and any other index gives a
 * ChapterLoader built from it as a NewsApi. The repository provider is asked again on each call
 * and its result is cast to the type the branch expects. The index must therefore match what that
 * provider supplies, or the cast throws ClassCastException.
 */
package providers;

import Eb.b_2;


import di.SearchActivityModule;

import app.content.DayVerseApi;
import app.content.NewsApi;

import app.bible.loader.BibleVersionLoader;
import app.bible.loader.ChapterLoader;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements b_2 {
    public final SearchActivityModule module;

    public final Provider repositoryProvider;
    public final int caseIndex;

    public SwitchingProvider(SearchActivityModule module, b_2 repositoryProvider, int i) {
        this.caseIndex = i;
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        Object t = null;
        switch (this.caseIndex) {
            case 0:
                SearchActivityModule module = this.module;
                DayVerseApi provideDayVerseRepositoryProvider = (DayVerseApi) this.repositoryProvider.get();
                // getClass is called only for its effect: a null module throws
                // NullPointerException here, before any loader is built.
                module.getClass();
                // A null repository fails this check, so no loader is created around it.
                Intrinsics.checkNotNullParameter(provideDayVerseRepositoryProvider, "repository");
                t = new BibleVersionLoader(provideDayVerseRepositoryProvider);
                break;
            default:
                SearchActivityModule module2 = this.module;
                NewsApi provideVersionRepositoryProvider = (NewsApi) this.repositoryProvider.get();
                module2.getClass();
                Intrinsics.checkNotNullParameter(provideVersionRepositoryProvider, "repository");
                t = new ChapterLoader(provideVersionRepositoryProvider);
                break;
        }
        return t;
    }
}
