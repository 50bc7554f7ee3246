/*
 * Launcher activity whose holder field is built during construction, so the smartspace callbacks
 * are installed before onCreate runs. onCreate then starts a task on a new single-thread executor,
 * off the main thread.
 */
package launcher.smartspace;

import android.os.Bundle;

import com.android.launcher3.Launcher;

import androidx.lifecycle.ActionRunnable;

import java.util.concurrent.Executors;

public abstract class SmartspaceLauncher extends Launcher {
    public static final int INITIAL_FLAGS = 0;
    public final CallbacksHolder holder = new CallbacksHolder(this);

    @Override // com.android.launcher3.Launcher
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Executors.newSingleThreadExecutor().execute(new ActionRunnable(this, 9));
    }
}
