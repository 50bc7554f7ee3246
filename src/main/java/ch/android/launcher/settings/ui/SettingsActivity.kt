package ch.android.launcher.settings.ui

import android.os.Bundle
import app.settings2.BaseSettingsActivity

/**
 * The launcher's settings host: shows the fragment named by the "fragment" extra, with the
 * "fragmentArgs" bundle as its arguments and their "title" (else the "title" extra) as the screen's.
 */
class SettingsActivity : BaseSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = intent.getBundleExtra("fragmentArgs")
        (args?.getString("title") ?: intent.getStringExtra("title"))?.let { title = it }
        val name = intent.getStringExtra("fragment")
        if (savedInstanceState == null && name != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = args
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }
}
