/*
 * Backs a RecyclerView that lists a header, apps and shortcuts for picking a target, and hands the
 * pick back to the host activity as a result. The list starts with only a header and is built by
 * work posted to the launcher's worker looper in init. The view type from getItemViewType picks
 * the holder that onCreateViewHolder builds and the branch that onBindViewHolder fills.
 * finishWithSelection turns the chosen row into result extras and finishes the host.
 */
package app.appselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.aOtherKinds
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.gestures.ui.SelectAppActivity
import com.android.launcher3.AppFilter
import com.android.launcher3.IconProvider
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherModel
import com.android.launcher3.shortcuts.DeepShortcutManager
import com.android.launcher3.shortcuts.ShortcutKey
import util.setVisible

class AppSelectionAdapter(val context: Context, val host: SelectionHost?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val selection = ArrayList<ShortcutAppEntry>()
    val filter: AppFilter? = null

    /**
     * Starts with a single HeaderItem, so the header row shows even before any app or shortcut has
     * been added.
     */
    private var items = arrayListOf<ListItem>(HeaderItem())
    private val mainHandler = Handler(Looper.getMainLooper())
    private val shortcutManager = DeepShortcutManager.getInstance(context)

    companion object {
        // Shared by all adapters: the first adapter created sets it in init, and later ones reuse
        // that instance.
        var iconProvider: IconProvider? = null
        private val fillResIconDpi =
                LauncherAppState.getInstanceNoCreate().invariantDeviceProfile.fillResIconDpi
    }

    init {
        if (iconProvider == null) iconProvider = IconProvider.newInstance(context)
        // The list is built (aOtherKinds kind 17) on the worker looper, ahead of work already
        // queued there, keeping list building off the main thread.
        Handler(LauncherModel.getWorkerLooper()).postAtFrontOfQueue(aOtherKinds(this, 17))
    }

    /**
     * Only app and shortcut rows produce a result. A header position matches neither branch and
     * does nothing. The host must be a SelectAppActivity or null: null skips the result, and any
     * other SelectionHost type makes the cast throw.
     */
    fun finishWithSelection(position: Int) {
        when(val item = items[position]) {
            is ShortcutAppEntry -> {
                (host as SelectAppActivity?)?.let {activity   ->
                    val dataIntent = Intent()
                    dataIntent.apply {
                        putExtra("type","app")
                        putExtra("appName",item.info.label)
                        // An app result carries its key as text. A shortcut result instead carries
                        // a serialized intent plus the user, package and id.
                        putExtra("target",item.key.toString())
                    }
                    activity.setResult(Activity.RESULT_OK,dataIntent)
                    activity.finish()
                }
            }
            is ShortcutItem -> {
                (host as SelectAppActivity?)?.let {activity   ->
                    val dataIntent = Intent()
                    dataIntent.apply {
                        putExtra("type","shortcut")
                        putExtra("appName",item.label)
                        // toUri(0) flattens the shortcut's launch intent into a string so it can
                        // travel as a plain extra.
                        putExtra("intent",ShortcutKey.makeIntent(item.info).toUri(0))
                        putExtra("user",item.info.userHandle)
                        putExtra("packageName",item.info.`package`)
                        putExtra("id",item.info.id)

                    }
                    activity.setResult(Activity.RESULT_OK,dataIntent)
                    activity.finish()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These numbers must match the cases in onCreateViewHolder: 0 is the header, 1 an app and 2 a
     * shortcut. Any other item type falls back to the header view.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ShortcutAppEntry -> 1
            is ShortcutItem -> 2
            is HeaderItem -> 0
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AppViewHolder) {
            // The cast relies on getItemViewType having given an AppViewHolder only to
            // ShortcutAppEntry rows. Header holders get no binding at all.
            val item = items[position] as ShortcutAppEntry
            holder.label?.text = item.info.label
            holder.icon?.setImageDrawable(item.icon)
            // The divider shows only when the app has shortcuts.
            holder.divider?.setVisible(item.shortcuts.isNotEmpty())
            val checked = item.checked
            // A running toggle animation is cancelled first so it cannot keep changing the
            // progress set below. The progress jumps straight to 1 when checked and to 0
            // otherwise.
            holder.animator?.cancel()
            holder.isChecked = checked
            holder.toggle.progress = 1f.takeIf { checked } ?: 0f
        } else if (holder is ShortcutViewHolder) {
            val item = (items[position]) as ShortcutItem
            holder.label?.text = item.label
            holder.icon?.setImageDrawable(item.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            2 -> {
                // Shortcut and app rows share one layout and differ only in the holder that binds
                // it.
                val view = inflater.inflate(R.layout.item_shortcut_app, parent, false)
                return ShortcutViewHolder(this, view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.item_shortcut_app, parent, false)
                return AppViewHolder(this, view)
            }
            else -> {
                val header = inflater.inflate(R.layout.select_app_header, parent, false)
                return HeaderViewHolder(this, header)
            }
        }
    }

}
