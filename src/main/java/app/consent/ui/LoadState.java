package app.consent.ui;

import enums.EntryList;

import kotlin2.KotlinRuntime;

public enum LoadState {
    STARTED,
    FINISHED,
    ERROR;

    private static final EntryList $ENTRIES = KotlinRuntime.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
