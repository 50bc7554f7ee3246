package ch.android.launcher;

import com.android.launcher3.Launcher;

/** The home activity that the manifest registers. */
public class LawnchairLauncher extends Launcher {
}
