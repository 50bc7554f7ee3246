/*
 * Chooses a Bible version from the device's default language and fetches the verse of the day with
 * it; handleRequest ignores its request argument and returns whatever the fetch job's fetch gives
 * for the continuation.
 */
package app.bible.loader;

import kotlin.coroutines.Continuation;

import usecase.DayVerseUseCase;

import app.content.DayVerseApi;
import app.content.DayVerseFetchJob;

import java.util.Locale;

public final class BibleVersionLoader extends DayVerseUseCase {

    public final DayVerseApi bibleRepository;

    public BibleVersionLoader(DayVerseApi bibleRepository) {
        this.bibleRepository = bibleRepository;
    }

    @Override
    public final Object handleRequest(Object request, Continuation continuation) {
        // Lowercased with Locale.ROOT so the check below does not depend on the device's own case
        // rules.
        String language = Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT);
        // Spanish locales use the "rv1909" version, all others "kjv"
        String version = "es".equals(language) ? "rv1909" : "kjv";
        return new DayVerseFetchJob(this.bibleRepository, version).fetch(continuation);
    }
}
