package app.settings.textprefs;

/** Providers of the reader text settings' view models, which need no dependency. */
public final class TextPrefsViewModelFactories {
    public static final Eb.b_2 TEXT_PREFS_VIEW_MODEL = TextPrefsViewModel::new;
    public static final Eb.b_2 DETAIL_STATE = DetailState::new;

    private TextPrefsViewModelFactories() {
    }
}
