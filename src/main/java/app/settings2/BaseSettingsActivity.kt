package app.settings2

import androidx.appcompat.app.AppCompatActivity

/** Base of the launcher's settings screens; LauncherUtils.getSettingsActivity finds it from a context. */
abstract class BaseSettingsActivity : AppCompatActivity()
