/*
 * Produces one object from the captured arg on each call to invoke, where a switch on the kind
 * field picks the recipe. Most cases cast arg to one expected type and derive their result from
 * it: a preference store, a prefs lookup, an adapter, a list of drawer tabs, a label, an index
 * helper, a controller, a built client or a configured audio player. Both fields are final and set
 * only by the constructor, and invoke keeps no other state, so each call repeats the same case
 * against the same object.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import ch.android.launcher.AppStartupActivity;
import ch.android.launcher.views.LawnchairBackgroundView;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.google.gson.Gson;
import com.welrovan.android.teltavo.presentation.home.TeltaVoView;
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import app.homescreen.HomeScreenManager;
import network.ConverterType;
import network.RemoteConfigClient;
import animation.PrefsHolder;
import prefstore.PreferenceStore;
import kotlin.jvm.functions.Function0;

// Zero-argument callbacks; kind selects the body, arg is the captured object. The kinds that
// nothing in the tree makes, split from ProviderLambda.java (kinds 3, 19 and 21 stay there).
public final class ProviderLambdaOtherKinds implements Function0 {
    /**
     * arg must have the runtime type that the case for kind casts to, or invoke() throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Set once in the constructor, so every invoke call reads the same object and repeats the same
     * cast.
     */
    public final Object arg;

    /**
     * Nothing is cached between calls, so the cases that construct objects (6, 11, 13, 14, 16 and
     * 24) return a fresh instance every time invoke runs.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arg = this.arg;
        Context context = null;
        // Cases 0, 1, 19, 20, 21 and default differ only in where the Context comes from. Each
        // returns the PreferenceStore held for that context.
        switch (kind) {
            case 0: {
                AppStartupActivity activity = (AppStartupActivity) arg;
                return (PreferenceStore) PrefsHolder.from(activity).value;
            }
            case 1:
                // After the referent is collected, contextRef.get() returns null, and that null is
                // passed to PrefsHolder.from.
                return (PreferenceStore) PrefsHolder.from((Context) ((LauncherState2) arg).contextRef.get()).value;
            // Both providers share the one OverlayContext, and each gets the package name and
            // resource id that the OverlayContext constructor also reads into KNOWN_SIGNATURES for
            // that same package.
            case 2: {
                OverlayContext overlayContext = (OverlayContext) arg;
                // The list order is fixed, with the NexusFeedProvider first.
                return Ub.f_2.Z0(new FeedProvider[]{new NexusFeedProvider(overlayContext, "com.google.android.apps.nexuslauncher", 2131492870),
                        new FeedProvider(overlayContext, "ch.android.launcher.lawnfeed", 2131492898)});
            }
            case 4:
                return PrefsLookup.lookup(((holders.LookupHolder) arg).target);
            case 5:
                return Utilities.getLawnchairPrefs(((prefscreen.PrefsScreenHost) arg).context);
            case 6: {
                prefscreen.ThemedPrefsScreen screen = (prefscreen.ThemedPrefsScreen) arg;
                Context screenContext = screen.getContext();
                theme.ThemeSet themeSet = screen.getThemeSet();
                return new themeui.ThemeListAdapter(screenContext, screen, themeSet);
            }
            case 7:
                return PrefsLookup.lookupFor(((prefscreen.LookupScreen) arg).target);
            case 8:
                return ((values.ValueFactory) arg).create();
            // The cast only checks the type; arg itself is returned unchanged.
            case 9:
                return (values.ValueHolder) arg;
            case 10:
                return state.StateModel.resolve((state.StateModel) arg);
            // Each default tab is resolved with the settings' own context, and the surviving tabs
            // keep their order; four default tabs where the second resolves to null give a
            // three-element list of the first, third and fourth.
            case 11: {
                tabs.TabSettings settings = (tabs.TabSettings) arg;
                Iterable iterable = (Iterable) settings.getDefaultTabs();
                ArrayList list = new ArrayList<>();
                for (tabs.TabInfo info : (Iterable<tabs.TabInfo>) iterable) {
                    tabs.DrawerTab tab = (tabs.DrawerTab) info.resolve(settings.context);
                    // Tabs that resolve to null are dropped, so the list can be shorter than
                    // getDefaultTabs.
                    if (tab != null) {
                        list.add(tab);
                    }
                }
                return list;
            }
            // The activity label is a CharSequence, and toString turns it into the String returned
            // here.
            case 12:
                return ((ch.android.launcher.iconpack.IconPackEntry) arg).activityInfo.getLabel().toString();
            case 13: {
                Context catalogContext = ((ch.android.launcher.iconpack.IconPackCatalog) arg).context;
                return new AlphabeticIndexCompat(catalogContext);
            }
            case 14: {
                ch.android.launcher.iconpack.IconPackPicker picker = (ch.android.launcher.iconpack.IconPackPicker) arg;
                return new ch.android.launcher.iconpack.IconPackPickerAdapter(picker);
            }
            // The entry is obtained from PROVIDER.getInstance for the manager's context rather
            // than constructed here.
            case 15: {
                theme.ThemeManager manager = (theme.ThemeManager) arg;
                return (nightmode.AutoNightModeEntry) nightmode.AutoNightModeEntry.PROVIDER.getInstance(manager.context);
            }
            case 16:
                return new background.BackgroundController((LawnchairBackgroundView) arg);
            case 17: {
                RemoteConfigClient client = (RemoteConfigClient) arg;
                // Exactly one converter is added. GSON gets the Gson converter, and any other
                // converterType gets the other one.
                Ub.f_2.F(client, "this$0");
                // The builder is filled in order: base URL from the client, then the client
                // returned by buildClient wrapped into field b, then the entries added to list d
                // below; c() is called only after all of them are set.
                O7.u_2 builder = new O7.u_2(2);
                builder.b(client.baseUrl);
                ce.G_2 httpClient = client.buildClient();
                builder.b = new ce.H_2(httpClient);
                // The call adapter, when enabled, is added before the converter.
                if (client.addCallAdapter) {
                    we.g_2 callAdapter = new we.g_2(2);
                    ((List) builder.d).add(callAdapter);
                }
                if (client.converterType == ConverterType.GSON) {
                    Gson gson = new Gson();
                    xe.a converter = new xe.a(gson);
                    ((List) builder.d).add(converter);
                } else {
                    // Any converterType other than GSON, including null, takes this branch,
                    // because the test is a plain == against GSON.
                    g7.o_2 jsonBuilder = new g7.o_2();
                    jsonBuilder.a(new Ca.f_2(6));
                    Ca.Q_2 json = new Ca.Q_2(jsonBuilder);
                    ye.a converter = new ye.a(json);
                    ((List) builder.d).add(converter);
                }
                return builder.c();
            }
            // Reports whether the launcher model has finished loading, boxed as a Boolean because
            // invoke returns Object.
            case 18: {
                LauncherModel model = ((HomeScreenManager) arg).launcherApp.getModel();
                Ub.f_2.D(model, "getModel(...)");
                return model.isModelLoaded();
            }
            // getContext() returns null for a fragment that is not attached, and that null is then
            // passed to PrefsHolder.from.
            case 20: {
                Fragment fragment = (app.base.BaseBindingFragment) arg;
                return (PreferenceStore) PrefsHolder.from(fragment.getContext()).value;
            }
            case 22: {
                Q8.a factory = ((app.teltavo.ui.HomeTabFragment) arg).viewModelFactory;
                // The factory must be set before this runs. A null factory throws instead of being
                // returned.
                if (factory == null) {
                    Ub.f_2.I1("viewModelFactory");
                    throw null;
                }
                return factory;
            }
            case 23:
                return TeltaVoView.lazyInit((TeltaVoView) arg);
            // The renderers object is set up with c = 2 and d = true before the builder receives
            // it, and the builder also takes the service's audioAttributes, k = true, and o and p
            // both set to 10000.
            case 24: {
                AudioPlayerService service = (AudioPlayerService) arg;
                Context applicationContext = service.getApplicationContext();
                Context renderersContext = service.getApplicationContext();
                k4.o_2 renderers = new k4.o_2(renderersContext);
                renderers.c = 2;
                renderers.d = true;
                k4.t_2 builder = new k4.t_2(applicationContext, renderers);
                // This same call with !builder.u comes before each group of builder settings, and
                // u is set to true only after the last of them.
                Q8.b_2.u(!builder.u);
                m4.g_2 attributes = service.audioAttributes;
                builder.j = attributes;
                builder.k = true;
                Q8.b_2.u(!builder.u);
                builder.o = 10000L;
                Q8.b_2.u(!builder.u);
                builder.p = 10000L;
                Q8.b_2.u(!builder.u);
                builder.u = true;
                k4.G_2 audioPlayer = new k4.G_2(builder);
                // A new logger is registered on the analytics object held in the player's r field
                // before any parameters are applied.
                m5.h_2 logger = new m5.h_2();
                l4.u_2 analytics = (l4.u_2) audioPlayer.r;
                analytics.r.a(logger);
                Context selectorContext = service.getApplicationContext();
                // The wanted parameters are built from the service's application context, and T()
                // runs before the selector is read from field h.
                j5.h_2 parametersBuilder = new j5.h_2(selectorContext);
                j5.i_2 parameters = new j5.i_2(parametersBuilder);
                audioPlayer.T();
                j5.v_2 selector = audioPlayer.h;
                j5.p_2 defaultSelector = (j5.p_2) selector;
                j5.i_2 current;
                // The current parameters are read under the selector's lock.
                synchronized (defaultSelector.c) {
                    current = defaultSelector.g;
                }
                // Parameters are applied, and the event sent, only when they differ from the
                // current ones.
                if (!parameters.equals(current)) {
                    selector.a(parameters);
                    M.b_2 event = new M.b_2(parameters, 11);
                    audioPlayer.l.e(19, event);
                }
                // The service's listener is added after the parameters step, then L(false) is
                // called, and the configured player is returned.
                playback.PlaybackListener listener = service.playerListener;
                audioPlayer.l.a(listener);
                audioPlayer.L(false);
                return audioPlayer;
            }
            // Every kind without its own case, such as 3, 19, 21 or a negative value, lands here,
            // and arg must then be a hosts.ContextHost.
            default:
                return (PreferenceStore) PrefsHolder.from(((hosts.ContextHost) arg).context).value;
        }
    }

    /**
     * Arguments come as (arg, kind), the reverse of the field order; kind is not checked here, so
     * unmatched values only surface in invoke as the default case.
     */
    public ProviderLambdaOtherKinds(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
}
