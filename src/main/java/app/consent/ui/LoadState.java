/*
 * Page loading states, posted by CmpWebViewClient and read by BindingObserver variant 0.
 */
package app.consent.ui;

import kotlin.enums.EnumEntries;

import kotlin2.KotlinRuntime;

public enum LoadState {
    STARTED,
    FINISHED,
    ERROR;

    private static final EnumEntries $ENTRIES = KotlinRuntime.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
