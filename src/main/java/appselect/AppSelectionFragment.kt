package appselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appselect.AppLoadTask
import app.appselect.MultiSelectAdapter
import app.appselect.StringSetPropertyReference
import app.ui.LauncherPrefs
import app.ui.ThemeUtils
import com.android.launcher3.AppFilter

/**
 * The hidden apps: every launchable app with a check box; the checked ones are stored as the
 * launcher preferences' hidden apps (pref_hiddenApps). The settings host shows it with its title.
 */
class AppSelectionFragment : Fragment() {
    lateinit var adapter: MultiSelectAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val hiddenApps = StringSetPropertyReference(
            LauncherPrefs.getInstance(context), LauncherPrefs::class.java, "hiddenApps", "getHiddenApps()Ljava/util/Set;", 0
        )
        adapter = MultiSelectAdapter(context, AppFilter(), hiddenApps)
        // The apps load in the background; the list shows its placeholder row until they are in.
        ThemeUtils.postToBackground { AppLoadTask(adapter, 0).run() }
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AppSelectionFragment.adapter
        }
    }
}
