package app.ui;

import android.content.Context;

import java.util.HashMap;

import app.util.SingletonHolder;

/**
 * The -1 screen's feed bridge, one per process: the context and launcher settings the feed provider
 * checks read, and the table of trusted feed packages with their signature hashes.
 */
public class OverlayContext {
    /** Package name to signing certificate hash (Signature.hashCode) of the trusted feed providers. */
    public static final HashMap<String, Long> KNOWN_SIGNATURES = new HashMap<>();

    public static final SingletonHolder INSTANCE = new SingletonHolder(ChooserFactory.factory);

    public final Context context;
    public final LauncherPrefs prefs;

    public OverlayContext(Context context) {
        this.context = context;
        this.prefs = LauncherPrefs.getInstance(context);
        // The feed packages the code names, with the hashes their integer resources hold.
        KNOWN_SIGNATURES.put("com.google.android.apps.nexuslauncher", (long) context.getResources().getInteger(2131492870));
        KNOWN_SIGNATURES.put("ch.android.launcher.lawnfeed", (long) context.getResources().getInteger(2131492898));
    }
}
