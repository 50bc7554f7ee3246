/*
 * Hosts launcher preferences in a bare PreferenceFragmentCompat inside an AppCompatActivity and
 * checks what each preference or dialog stores. open() builds the host, adds the preference and
 * registers a dialog factory under the preference's key. A tap then reaches
 * onDisplayPreferenceDialog, which builds that dialog with "key" and the host's extras as
 * arguments and shows it under the tag "dialog", where dialog() finds it. Views are measured and
 * laid out by hand so list rows exist. close() resets the stored row count and destroys the
 * activity after each test.
 */
package app.settings2

import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.DialogPreference
import androidx.preference.Preference
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import app.appselect.SwitchPref
import app.context.GridPresetManager
import app.gestures.GesturePickerDialog
import app.grid.GridPreferences
import app.ui.LauncherPrefs
import ch.android.launcher.gestures.handlers.OpenOverviewGestureHandler
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.android.launcher3.InvariantDeviceProfile
import com.android.launcher3.R
import gestures.GestureHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A settings screen as the launcher's would be: a preference's tap opens its dialog, given the preference's key. */
class PreferenceHost : PreferenceFragmentCompat() {
    /**
     * getValue throws if a preference asks for a dialog without a registered factory.
     */
    val dialogs = HashMap<String, () -> PreferenceDialogFragmentCompat>()
    /**
     * Copied into each dialog's arguments before "key" is put, so a "key" in extras is
     * overwritten.
     */
    val extras = Bundle()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Starts empty; open() adds the preference under test.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dialog = dialogs.getValue(preference.key)()
        dialog.arguments = Bundle(extras).apply { putString("key", preference.key) }
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(this, 0)
        // Shown in the activity's manager, which is where dialog() looks for the tag.
        dialog.show(parentFragmentManager, "dialog")
    }
}

/** A dialog preference showing the given dialog layout. */
class LayoutDialogPreference(context: android.content.Context, layout: Int) : DialogPreference(context) {
    init {
        // The layout the dialog fragment inflates for its content.
        dialogLayoutResource = layout
    }
}

/** The launcher's settings preferences and their dialogs, each opened from a settings screen; a choice made is stored where the launcher reads it. */
@RunWith(RobolectricTestRunner::class)
class SettingsPreferencesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built once per test instance; open() sets the theme before setup().
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    private lateinit var host: PreferenceHost

    /**
     * The preference factory receives the activity; with no dialog factory, nothing is registered
     * and a dialog tap would throw.
     */
    private fun open(preference: (AppCompatActivity) -> Preference, dialog: (() -> PreferenceDialogFragmentCompat)? = null): Preference {
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        host = PreferenceHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val pref = preference(activity)
        if (dialog != null) host.dialogs[pref.key] = dialog
        host.preferenceScreen.addPreference(pref)
        // Idling lets the list bind the new row.
        idle()
        return pref
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialog(): AlertDialog {
        idle()
        // The cast fails if no preference dialog has been shown.
        return (host.parentFragmentManager.findFragmentByTag("dialog") as PreferenceDialogFragmentCompat).dialog as AlertDialog
    }

    private fun laidOut(view: View): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /** The view the only preference shows at its row's end. */
    private fun widget(): View = ((laidOut(host.listView) as RecyclerView).getChildAt(0)
        .findViewById<ViewGroup>(android.R.id.widget_frame)).getChildAt(0)

    @After
    fun close() {
        // Resets the stored rows that the row dialog test changes.
        GridPreferences.INSTANCE.getInstance(app).rows = 0
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun theRowDialogStoresTheRowsAndItsRestoreGoesBackToTheDeviceConfigs() {
        // Read before any change; this is the value the Restore button should bring back.
        val original = InvariantDeviceProfile(app).numRowsOriginal
        val pref = open({ SingleDimensionGridSizePreference(it, null).apply { key = "pref_rows" } }) { GridSizeDialogFragment() }
        pref.performClick()
        var dialog = dialog()
        assertEquals(original.toString(), dialog.findViewById<TextView>(R.id.value)!!.text.toString())
        // Progress 5 shows "8", with the same offset of 3.
        dialog.findViewById<SeekBar>(R.id.seekbar)!!.progress = 8 - 3
        assertEquals("8", dialog.findViewById<TextView>(R.id.value)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(8, InvariantDeviceProfile(app).numRows)
        // The positive button also sets the summary to the stored count.
        assertEquals("8", pref.summary)

        pref.performClick()
        dialog = dialog()
        assertEquals("Restore", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        // Restore drops the stored count, so the profile reports its original rows again.
        assertEquals(original, InvariantDeviceProfile(app).numRows)
    }

    @Test
    fun theFeedProviderListStoresTheTappedProvider() {
        // A fake package whose service matches the overlay action with the "app" scheme and this
        // app's package as authority, so the feed list gives it a row.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.feed"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.feed"; nonLocalizedLabel = "Example feed" }
        })
        val overlay = ComponentName("com.example.feed", "com.example.feed.Overlay")
        shadowOf(app.packageManager).addServiceIfNotPresent(overlay)
        shadowOf(app.packageManager).addIntentFilterForService(overlay, IntentFilter("com.android.launcher3.WINDOW_OVERLAY").apply {
            addDataScheme("app")
            addDataAuthority(app.packageName, null)
        })
        // Enabled only for this test; the finally block clears it and the stored selection, so
        // later tests see neither.
        LauncherPrefs.getInstance(app).allowAnyFeedProvider = true
        try {
            open({ LayoutDialogPreference(it, R.layout.preference_dialog_list).apply { key = "pref_feed" } }) { ListDialogFragment() }.performClick()
            val list = dialog().findViewById<ListView>(R.id.list_view)!!
            // getView builds the row straight from the adapter, so no layout pass is needed.
            val row = list.adapter.getView(0, null, list)
            assertEquals("Example feed", row.findViewById<TextView>(android.R.id.title).text.toString())
            row.performClick()
            assertEquals("com.example.feed", LauncherPrefs.getInstance(app).selectedEntry())
        } finally {
            LauncherPrefs.getInstance(app).allowAnyFeedProvider = false
            LauncherPrefs.getInstance(app).listDialogSelection = ""
        }
    }

    @Test
    fun theWeatherIconListStoresTheTappedSetAndItsImportSearchesTheStore() {
        open({ LayoutDialogPreference(it, R.layout.preference_dialog_list).apply { key = "pref_weather_icons" } }) { ItemListDialogFragment() }.performClick()
        val dialog = dialog()
        val list = dialog.findViewById<ListView>(R.id.list_view)!!
        // single() fails unless exactly one row carries this app's label.
        val row = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .single { it.findViewById<TextView>(android.R.id.title).text.toString() == app.applicationInfo.loadLabel(app.packageManager).toString() }
        row.performClick()
        assertEquals(app.packageName, LauncherPrefs.getInstance(app).itemListSelection)
        // The same tap also makes this package the grid preset manager's current preset.
        assertEquals(app.packageName, GridPresetManager(app).currentPreset().packageName)
        LauncherPrefs.getInstance(app).itemListSelection = ""

        // The same preference is reopened, and its neutral button starts a store search for the
        // icon set.
        host.preferenceScreen.getPreference(0).performClick()
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals(Uri.parse("market://search?q=Chronus%20Weather%20Icons"), shadowOf(controller.get()).nextStartedActivity.data)
    }

    @Test
    fun theGesturePickerStoresTheTappedHandler() {
        open({ LayoutDialogPreference(it, R.layout.preference_dialog_gestures).apply { key = "pref_gesture_test" } }) { GesturePickerDialog() }
        // Put after open() but before the tap, so the dialog's arguments carry selectableFlag.
        host.extras.putBoolean("selectableFlag", true)
        host.preferenceScreen.getPreference(0).performClick()
        // Laid out so the RecyclerView creates its TextView rows; single() picks the one titled
        // "Overview".
        val list = laidOut(dialog().findViewById<RecyclerView>(R.id.gestures_list)!!) as RecyclerView
        val overview = (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "Overview" }
        overview.performClick()
        idle()
        // Stored as a string under the preference's key, which GestureHandler.fromString turns
        // back into a handler.
        val saved = LauncherPrefs.getInstance(app).sharedPrefs.getString("pref_gesture_test", null)
        assertTrue(GestureHandler.fromString(app, saved) is OpenOverviewGestureHandler)
    }

    @Test
    fun theSwitchPreferenceStoresItsSwitch() {
        // The key comes through an attribute set, as it would from XML inflation.
        open({ SwitchPref(it, Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "pref_test_switch").build()) })
        val switch = widget() as Switch
        switch.performClick()
        // Each default passed to getBoolean is the opposite of the expected value, so a missing
        // value cannot pass the check.
        assertEquals(true, LauncherPrefs.getInstance(app).sharedPrefs.getBoolean("pref_test_switch", false))
        switch.performClick()
        assertEquals(false, LauncherPrefs.getInstance(app).sharedPrefs.getBoolean("pref_test_switch", true))
    }

    @Test
    fun theIconPackPreviewShowsTheChosenPacksIcon() {
        // A distinct drawable, so assertSame checks that the preview shows this very object.
        val packIcon = ColorDrawable(0xff00ff00.toInt())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.pack"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.pack" }
        })
        shadowOf(app.packageManager).setApplicationIcon("com.example.pack", packIcon)
        open({ IconPackPreviewView(it, Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "pref_iconPreview").build()) })
        val preview = widget() as ImageView
        // Written after the preview is shown, so the check relies on the preview following a later
        // change to the preference.
        LauncherPrefs.getInstance(app).sharedPrefs.edit().putString("pref_iconPacks", "com.example.pack").commit()
        try {
            assertSame(packIcon, preview.drawable)
        } finally {
            // Removed in finally, so the pack choice does not leak into later tests.
            LauncherPrefs.getInstance(app).sharedPrefs.edit().remove("pref_iconPacks").commit()
        }
    }
}
