package androidx.datastore.preferences.protobuf;

import android.util.Log;

import java.util.Map;

import kotlin.LazyKt;

/**
 * Stand-in for the shrinker's outlined helper class of this name: the small repeated steps
 * (hash mixing, string building, two map puts) that the code calls instead of writing them out.
 */
public final class a {
    private a() {}

    /** One step of a data class hash: (hash + value's hash) times the multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void B(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    /** Logs message and value under the tag. */
    public static void z(String message, String value, String tag) {
        Log.d(tag, message + value);
    }

    /** Puts two entries: firstKey to firstValue and secondKey to secondValue. */
    @SuppressWarnings("unchecked")
    public static void w(int firstValue, Map map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * The lazily made objects that the code keeps in statics, by number; each is made on first
     * use. 2 and 4 are ThemeUtils' background and delayed handlers (each on its own thread), 3 its idle
     * handler (the main thread's: it styles views once the main thread is free),
     * 12 the analytics delegate, 13 the hot-word cache, 17 the remote config cache, 27 the voice
     * search launcher.
     */
    @SuppressWarnings("unchecked")
    public static <T> T f(int kind) {
        return (T) LazyKt.lazy(() -> lazyValue(kind));
    }

    private static Object lazyValue(int kind) {
        switch (kind) {
            case 3:
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 2:
            case 4:
                android.os.HandlerThread thread = new android.os.HandlerThread(kind == 2 ? "background" : "delayed",
                        android.os.Process.THREAD_PRIORITY_BACKGROUND);
                thread.start();
                return new android.os.Handler(thread.getLooper());
            case 12:
                return new delegates.AnalyticsDelegateImpl();
            case 13:
                return new data.HotwordsRepository();
            case 17:
                return new abtest.RemoteConfigCache();
            case 27:
                return new app.voice.VoiceSearchLauncher();
            default:
                throw new IllegalArgumentException("No lazy value " + kind);
        }
    }
}
