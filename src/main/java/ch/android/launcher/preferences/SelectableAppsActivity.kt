/*
 * Shows a multi-choice list of one profile's launchable activities, sorted by lower-cased label,
 * with the rows whose ComponentKey string is in the "selection" extra checked at start. The keys
 * list and the list view's rows share one index, so row i stands for keys[i]. However the screen
 * is left, finish sends the checked keys back through the "callback" ResultReceiver under
 * "selection" with RESULT_OK.
 */
package ch.android.launcher.preferences

import android.app.Activity
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.Process
import android.os.ResultReceiver
import android.widget.ArrayAdapter
import android.widget.ListView
import app.compat.UserHandleCompat
import com.android.launcher3.util.ComponentKey

/**
 * Lists the launchable apps of one profile with a check box each, the keys in the "selection" extra
 * checked. Leaving the screen sends the checked keys to the "callback" receiver with RESULT_OK.
 */
class SelectableAppsActivity : Activity() {
    private lateinit var keys: List<String>
    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = intent.getParcelableExtra<UserHandleCompat>("filterIsWork")
        // With no "filterIsWork" extra, or one whose user is null, the running process's own
        // profile is listed.
        val user = profile?.user ?: Process.myUserHandle()
        val apps = getSystemService(LauncherApps::class.java).getActivityList(null, user)
            .sortedBy { it.label.toString().lowercase() }
        keys = apps.map { ComponentKey(it.componentName, it.user).toString() }
        list = ListView(this).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(this@SelectableAppsActivity,
                android.R.layout.simple_list_item_multiple_choice, apps.map { it.label.toString() })
        }
        val selection = intent.getStringArrayListExtra("selection").orEmpty().toSet()
        keys.forEachIndexed { index, key -> list.setItemChecked(index, key in selection) }
        setContentView(list)
    }

    override fun finish() {
        // Checked rows map back to keys by position, which holds only because keys and labels come
        // from the same sorted apps list.
        val checked = ArrayList(keys.filterIndexed { index, _ -> list.isItemChecked(index) })
        intent.getParcelableExtra<ResultReceiver>("callback")
            ?.send(RESULT_OK, Bundle().apply { putStringArrayList("selection", checked) })
        super.finish()
    }
}
