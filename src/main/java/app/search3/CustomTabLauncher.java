/*
 * Opens URLs in browser custom tabs. The constructor binds to the custom tabs service of the
 * com.android.chrome package through a CustomTabsConnection, which later stores the bound client
 * on this launcher. launch reuses one session from that client, sets the tab's colours and
 * optional buttons, picks the target browser package and starts the tab. launchUrlSafe wraps
 * launch and falls back to the in-app web view on any exception. disconnect unbinds and drops the
 * client and session, so later launches run without a session.
 */
package app.search3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.android.launcher3.util.CustomChromeTabReceiver;
import com.welrovan.android.model.CustomChromeActionButton;

import abtest.RemoteConfigs;
import app.search4.HotwordsManager;
import kotlin2.Intrinsics;
import logging.Logger2;
import kotlin.Pair;

public final class CustomTabLauncher {
    /**
     * Created lazily by launch from the current client and kept for later launches; reset to null
     * whenever the client is missing.
     */
    public CustomTabsSession customTabsSession;
    /**
     * Written by CustomTabsConnection when the service connects, which happens asynchronously
     * after the constructor; cleared on service loss or disconnect.
     */
    public CustomTabsClient customTabsClient;

    /**
     * Null when binding failed, in which case disconnect does nothing.
     */
    public final CustomTabsConnection connection;
    /**
     * Browser package that launch targets when the remote toggle is on; when null, the default
     * browser is looked up instead.
     */
    public String packageOverride;

    public final Context context;

    public static final int FLAG_NONE = 0;

    public CustomTabLauncher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        CustomTabsConnection connection = null;
        if (customTabsClient == null) {
            connection = new CustomTabsConnection(this);

            // A false return means the service could not be bound, so the connection is dropped;
            // on success the client arrives later through onCustomTabsServiceConnected.
            if (!CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection)) {
                connection = null;
            }
        }
        this.connection = connection;
    }

    public static void launchUrlSafe$default(CustomTabLauncher customTabLauncher, String str, int i, int i2) {

        // Throws NullPointerException for a null launcher before anything is launched.
        customTabLauncher.getClass();
        customTabLauncher.launchUrlSafe(str, i);
    }

    /**
     * Calls launch with false, so the toolbar takes getToolbarColor() and i does not reach the
     * tab. Any exception, such as no activity handling the intent, sends the URL to
     * WebViewActivity instead, with no source and the search icon off.
     */
    public final void launchUrlSafe(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "url");
        try {
            launch(str, i, null, false);
        } catch (Exception unused) {
            WebUtils.openWebView(context, str, null, false);
        }
    }

    /**
     * Chooses between two fixed colour ints by the is_tablet_layout resource, read on each call.
     */
    public final int getToolbarColor() {
        return WebUtils.isTabletLayout(this.context) ? -14802648 : -14848539;
    }


    /**
     * The colour i is applied only when z is true; the action button may be null.
     */
    public final void launch(String str, int i, CustomChromeActionButton customChromeActionButton, boolean z) {
        String str2 = null;
        Intrinsics.checkNotNullParameter(str, "url");
        CustomTabsClient customTabsClient2 = this.customTabsClient;
        // Without a bound client the builder gets a null session, which the library accepts, and
        // the tab still opens.
        if (customTabsClient2 == null) {
            this.customTabsSession = null;
        } else if (this.customTabsSession == null) {
            this.customTabsSession = customTabsClient2.newSession(new CustomTabsNavigationCallback());
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(this.customTabsSession);
        builder.setShowTitle(true);
        if (!z) {
            i = getToolbarColor();
        }
        CustomTabColorSchemeParams.Builder builder2 = new CustomTabColorSchemeParams.Builder().setToolbarColor(i);
        Intrinsics.checkNotNullExpressionValue(builder2, "setToolbarColor(...)");
        final Context context = this.context;
        // The voice button in the secondary toolbar is added only together with an action button,
        // and only while hotwords are loaded.
        if (customChromeActionButton != null) {
            builder.setActionButton(customChromeActionButton.getIcon(), customChromeActionButton.getDescription(), customChromeActionButton.getPendingIntent(), customChromeActionButton.getTint());
            if (HotwordsManager.Companion.getInstance().inAppHotwords != null) {
                final Intent intent = new Intent(context, CustomChromeTabReceiver.class);
                // This exact source string, leading space included, is one that
                // SearchUtils.mapSearchSource turns into "Chrome Tab".
                intent.putExtra("search_src", " Chrome Custom Tab search bar");
                final PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 167772160);
                final String packageName2 = context.getPackageName();
                builder.setSecondaryToolbarViews(new RemoteViews(packageName2, R.layout.layout_voice_icon), new int[]{R.id.vs_btn_first}, broadcast);
                // Written into builder2 before the build() below, so it must stay above
                // setDefaultColorSchemeParams or the colour would be lost.
                builder2.setNavigationBarColor(ContextCompat.getColor(context, R.color.customtab_navbar_bg));
            }
        }
        builder.setDefaultColorSchemeParams(builder2.build());
        final CustomTabsIntent build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // Prefer the set package, else the default browser, when the toggle is on
        if (RemoteConfigs.getBoolean("platform_search_default_tab_toggle")) {
            String packageOverride = this.packageOverride;
            if (packageOverride == null) {
                // When no browser resolves, str2 stays null and setPackage(null) leaves the intent
                // open to any matching app.
                Pair browserInfo = WebUtils.getDefaultBrowserInfo(context);
                if (browserInfo != null) {
                    str2 = (String) browserInfo.getFirst();
                }
            } else {
                str2 = packageOverride;
            }
        } else {
            str2 = "com.android.chrome";
        }
        String str3 = str2;
        build.intent.setPackage(str3);
        // A non-Activity context needs a new task to start an activity; setFlags replaces any
        // flags already on the intent rather than adding to them.
        if (!(context instanceof Activity)) {
            build.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        build.launchUrl(context, Uri.parse(str));
    }

    /**
     * Call once per successful bind, because unbindService throws IllegalArgumentException for a
     * connection that is no longer bound.
     */
    public final void disconnect() {
        CustomTabsConnection customTabsConnection = this.connection;
        if (customTabsConnection == null) {
            return;
        }
        this.context.unbindService(customTabsConnection);
        this.customTabsClient = null;
        this.customTabsSession = null;
        Logger2.debug("h", "Connection closed");
    }
}
