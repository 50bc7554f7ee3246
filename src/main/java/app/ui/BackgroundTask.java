/*
 * Callable that runs one of four jobs on its two stored objects, picked by kind. It can apply a
 * function, initialize a MainThreadInitializedObject with a Context, write two fetch settings into
 * preferences, or write a container's string form to a file. Kinds 2 and 3 return null and do
 * their writes while holding a lock.
 */
package app.ui;

import android.content.Context;

import com.android.launcher3.util.MainThreadInitializedObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return ((Function1) obj2).invoke(obj);
            case 1:
                return MainThreadInitializedObject.initialize((MainThreadInitializedObject) obj2, (Context) obj);
            case 2:
                e8.b_2 config = (e8.b_2) obj2;
                e8.i_2 settings = (e8.i_2) obj;
                f8.o_2 metadata = config.i;
                synchronized (metadata.b) {
                    // settings.a is stored as the fetch timeout and settings.b as the minimum
                    // fetch interval; commit writes synchronously and its result is ignored.
                    metadata.a.edit().putLong("fetch_timeout_in_seconds", settings.a).putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
                }
                return null;
            default:
                f8.e cache = (f8.e) obj2;
                f8.g_2 container = (f8.g_2) obj;
                f8.p_2 storage = cache.b;
                synchronized (storage) {
                    FileOutputStream fileOutputStream = storage.a.openFileOutput(storage.b, 0);
                    try {
                        // The text is encoded as UTF-8. An IOException from opening or writing
                        // propagates out of call, and finally closes the stream once it has been
                        // opened.
                        fileOutputStream.write(container.a.toString().getBytes("UTF-8"));
                    }
                    finally {
                        fileOutputStream.close();
                    }
                }
                return null;
        }
    }
}
