/*
 * Runs one of several callback bodies on target with the argument it, picked by kind. The bodies
 * store a colour scheme, post feed JSON to the background, hand intents to gesture handlers,
 * filter apps, look up smartspace cards, apply a bottom-sheet selection and finish a note screen.
 * The constructor fixes both fields, so target's runtime type must match what the chosen case
 * casts it to, or invoke throws ClassCastException. The return value depends on the case: Unit for
 * the side-effect cases, a Boolean or lookup result for the filter and lookup cases, and null for
 * kind 13.
 */
package app.bridge2;

import Qb.q_2;
import kotlin.Unit;
import Ub.f_2;
import app.appselect.AppEntry;
import app.appselect.AppSelectModel;
import app.feed.FeedLoader;
import app.smartspace.callbacks.SmartspaceDataController;
import app.theme.ThemeSwitcher;
import app.ui.DeferredAction;
import app.ui.FeedProviderRegistry;
import app.ui.ThemeUtils;
import app.views.BaseView;
import colorscheme.ColorResolver;
import colorscheme.ColorSchemePrefs;
import ch.android.launcher.gestures.handlers.StartAssistantGestureHandler;
import ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler;
import ch.android.launcher.smartspace.CardKey;
import com.android.launcher3.allapps.AlphabeticalAppsList;
import com.android.launcher3.offboarding.OffboardingActivity;
import com.android.launcher3.util.ComponentKey;
import com.google.android.apps.nexuslauncher.CustomAppFilter;
import com.google.android.apps.nexuslauncher.CustomBottomSheet;
import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity;
import kotlin.reflect.KProperty;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0-3, 5, 6, 9-13 and 21 of LambdaDispatcher, split unchanged from LambdaDispatcher.java:
 * nothing in the build makes them. Their owners exist in no file (ColorSchemePrefs, FeedLoader, the
 * assistant and global-search gesture handlers, AppSelectModel, ThemeSwitcher, CustomAppFilter,
 * SmartspaceDataController, CustomBottomSheet), or are in without what the branch calls
 * (AlphabeticalAppsList.onAppsUpdated(list), OffboardingActivity.handleLaunchScreenData,
 * NoteDetailActivity.DEFAULT_ID: those screens do the work inline). Owners move each kind back.
 * Single-argument callback; {@code kind} selects which body runs against {@code target}.
 */
public final class LambdaDispatcherOtherKinds implements Function1 {
    /**
     * The object each case works on. Its required type depends on kind; for example, kind 6 needs
     * a Context and kind 21 a NoteDetailActivity.
     */
    public final Object target;
    /**
     * Selects the case in invoke and never changes after construction.
     */
    public final int kind;

    public LambdaDispatcherOtherKinds(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                ColorSchemePrefs prefs = (ColorSchemePrefs) target;
                ColorResolver resolver = (ColorResolver) it;
                f_2.F(resolver, "it");
                prefs.getClass();
                // The resolver's string form is the value stored. The first entry of PROPERTIES is
                // passed as the property of the colorScheme delegate.
                String json = resolver.toString();
                KProperty property = ColorSchemePrefs.PROPERTIES[0];
                prefs.colorScheme.setValue(json, property);
                return Unit.INSTANCE;
            }
            case 1: {
                FeedLoader loader = (FeedLoader) target;
                JSONObject json = (JSONObject) it;
                FeedProviderRegistry registry = FeedLoader.REGISTRY;
                f_2.F(json, "it");
                // The JSON is not read here. It is wrapped with the loader in a DeferredAction of
                // kind 1 and posted to the background.
                ThemeUtils.postToBackground(new DeferredAction(1, loader, json));
                return Unit.INSTANCE;
            }
            case 2: {
                return StartAssistantGestureHandler.handleIntent((StartAssistantGestureHandler) target, (Intent) it);
            }
            case 3: {
                return StartGlobalSearchGestureHandler.handleIntent((StartGlobalSearchGestureHandler) target, (Intent) it);
            }
            case 5: {
                AppSelectModel model = (AppSelectModel) target;
                AppEntry entry = (AppEntry) it;
                int defaultId = AppSelectModel.DEFAULT_ID;
                f_2.F(entry, "it");
                ComponentKey key = entry.key;
                // Works as an include filter: an entry passes only when its key is absent from the
                // model's excluded keys.
                return !model.excludedKeys.contains(key);
            }
            case 6: {
                Context context = (Context) target;
                // Unboxing means a null argument throws NullPointerException before the switcher
                // is reached.
                boolean enabled = (Boolean) it;
                ThemeSwitcher switcher = ThemeSwitcher.INSTANCE;
                // True enables the theme switcher for the context and false disables it, so
                // repeated calls just follow the latest value.
                if (enabled) {
                    switcher.enable(context);
                } else {
                    switcher.disable(context);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CustomAppFilter filter = (CustomAppFilter) target;
                LauncherActivityInfo info = (LauncherActivityInfo) it;
                return filter.shouldShowApp(info.getComponentName(), info.getUser());
            }
            case 10: {
                SmartspaceDataController controller = (SmartspaceDataController) target;
                CardKey key = (CardKey) it;
                Map cardTypes = SmartspaceDataController.CARD_TYPES;
                f_2.F(key, "it");
                // Returns the card stored under the key, or null when the map has none.
                return controller.cards.get(key);
            }
            case 11: {
                return AlphabeticalAppsList.onAppsUpdated((AlphabeticalAppsList) target, (List) it);
            }
            case 12: {
                return OffboardingActivity.handleLaunchScreenData((OffboardingActivity) target, (q_2) it);
            }
            case 13: {
                CustomBottomSheet.PrefsFragment fragment = (CustomBottomSheet.PrefsFragment) target;
                BaseView selected = (BaseView) it;
                // The old selection must be saved before the new one replaces it. Swapped, both
                // fields would hold the new selection.
                fragment.previousSelection = fragment.selection;
                fragment.selection = selected;
                // A view with a config intent runs onConfigure, then opens its config screen for a
                // result with request code 25461. Without one, the selection is applied at once.
                if (selected.getConfigIntent() != null) {
                    fragment.onConfigure.run();
                    fragment.startActivityForResult(selected.getConfigIntent(), 25461);
                } else {
                    fragment.applySelection();
                }
                // Unlike the other side-effect cases, kind 13 returns null instead of Unit.
                return null;
            }
            case 21: {
                NoteDetailActivity activity = (NoteDetailActivity) target;
                Boolean shouldFinish = (Boolean) it;
                int defaultId = NoteDetailActivity.DEFAULT_ID;
                // A null argument throws on unboxing. True finishes the activity and false leaves
                // it open.
                if (shouldFinish) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Any kind without a case here, such as 4, 7, 8 or 14 to 20, fails fast instead of
            // returning a value.
            default:
                // The other kinds stand in LambdaDispatcher.java.
                throw new IllegalArgumentException("LambdaDispatcher serves kind " + kind);
        }
    }
}
