package settings;

import viewmodels.HamburgerMenuViewModel;

/** Provider of the hamburger menu's view model, which needs no dependency. */
public final class SettingsViewModelFactories {
    public static final Eb.b_2 SETTINGS_VIEW_MODEL = HamburgerMenuViewModel::new;

    private SettingsViewModelFactories() {
    }
}
