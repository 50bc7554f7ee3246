package ch.android.launcher.fake_launcher

import android.app.Activity
import android.os.Bundle

/**
 * A second HOME activity, enabled only while DefaultHomeChooser fires the HOME intent, so that the
 * system shows its home chooser instead of going straight to the current default. Chosen itself,
 * it has nothing to show and closes.
 */
class FakeLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
