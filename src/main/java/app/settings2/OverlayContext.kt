/*
 * Base activity for settings screens that wraps each screen's content in a shared root layout and
 * content layout and applies a resolved theme. onCreate resolves the theme before calling
 * super.onCreate, then installs the root layout as the real window content. Later setContentView
 * calls only replace what is inside the content frame. While attached to a window, the activity
 * listens for accent colour changes to tint the toolbar's up arrow. It also tracks its paused
 * state and forwards permission results to the launcher.
 */
package app.settings2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.android.launcher3.InsettableFrameLayout
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import colorscheme.ColorChangeListener
import colorscheme.ColorEventBus
import colorscheme.ColorItem
import theme.ThemeHost
import theme.ThemeResolver
import theme.ThemeSet
import themes.ThemeSetVariant

abstract class OverlayContext : AppCompatActivity(), ColorChangeListener, ThemeHost {

    val rootLayout: SettingsRootLayout by lazy {
        SettingsRootLayout(this, null)
    }

    val contentRoot: SettingsContentLayout by lazy {
        SettingsContentLayout(this)
    }

    /**
     * The inflater is fetched through super because the overridden getSystemService below returns
     * this field, and calling it here would loop back into itself.
     */
    private val inflater by lazy { super.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    @get:JvmName("getResolvedThemeResId") // ContextThemeWrapper has its own getThemeResId()
    var themeResId = 0
    lateinit var themeOverride: ThemeResolver
    var isPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        themeOverride = ThemeResolver(createThemeConfig(), this)
        // resolveTheme is called twice: once for the dark-mode controller, which is skipped when
        // it is null, and once for themeResId.
        themeOverride.darkModeController?.setMode(themeOverride.resolveTheme(this))
        themeResId = themeOverride.resolveTheme(this)
        // When there is no saved state, a Bundle from the intent's "state" extra is used for
        // restoring instead.
        super.onCreate(savedInstanceState ?: intent.getBundleExtra("state"))
        // rootLayout and contentRoot are lazy, so this first access creates both, and contentRoot
        // fills the root in both directions.
        rootLayout.addView(
            contentRoot, InsettableFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // super is called because this class's own setContentView overloads only fill the frame
        // inside contentRoot.
        super.setContentView(rootLayout)
        setSupportActionBar(findViewById(R.id.toolbar))
        var flags = window.decorView.systemUiVisibility
        // The styled attribute array is recycled once it has been read. The flag defaults to false
        // when the theme does not define the attribute.
        val attrs = obtainStyledAttributes(intArrayOf(R.attr.isMainColorDark))
        val isMainColorDark = attrs.getBoolean(0, false)
        attrs.recycle()
        // Both light-bar flags follow isMainColorDark, so the status bar and navigation bar always
        // get the same setting.
        flags = Utilities.setFlag(
            flags, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isMainColorDark
        )
        flags = Utilities.setFlag(
            flags, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isMainColorDark
        )
        // These layout flags let the content extend behind the system bars.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView.systemUiVisibility = flags
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered while the activity is attached and removed under the same key
        // on detach, so it does not outlive the window.
        ColorEventBus.getInstance(this).addListener(this, "pref_accentColorResolver")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ColorEventBus.getInstance(this).removeListener(this, "pref_accentColorResolver")
    }

    override fun onBackPressed() {
        // An open view on top of the root layout is closed first. The activity only goes back when
        // no such view is open.
        val topView = rootLayout.getTopOpenView()
        if (topView != null) {
            topView.close(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun setContentView(view: View?) {
        // Both overloads first clear the android.R.id.content frame inside contentRoot. If that
        // frame is missing, nothing is added.
        val frame = contentRoot.findViewById<ViewGroup>(android.R.id.content)
        frame?.removeAllViews()
        frame?.addView(view)
    }

    final override fun setContentView(layoutResID: Int) {
        val frame = contentRoot.findViewById<ViewGroup>(android.R.id.content)
        frame?.removeAllViews()
        // Inflating with the frame as parent attaches the new views to it.
        LayoutInflater.from(this).inflate(layoutResID, frame)
    }

    final override fun getSystemService(name: String): Any? {
        // Every request for the layout inflater service gets the same cached inflater.
        return if (Context.LAYOUT_INFLATER_SERVICE == name) {
            inflater
        } else super.getSystemService(name)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    final override fun onPause() {
        super.onPause()
        // onPause is final, so subclasses cannot override it and always leave isPaused set while
        // the activity is paused.
        isPaused = true
    }

    /**
     * Override this in the derived class to return a ThemeSet
     * so that the ThemeResolver can resolve the theme
     * for this activity
     */
    open fun createThemeConfig(): ThemeSet {
        return ThemeSetVariant(3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also handed to the launcher held by LauncherAppState, but only when one
        // exists.
        LauncherAppState.getInstance(applicationContext).launcher?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }

    /**
     * Tints the up indicator with the resolved accent color.
     */
    override fun onColorChange(item: ColorItem) {
        // Only events under the key registered in onAttachedToWindow are handled. If the drawable
        // cannot be loaded, the up indicator is set to null.
        if (item.key == "pref_accentColorResolver") {
            val homeAsUpIndicator =
                AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)?.apply {
                    setTint(
                        item.color
                    )
                }
            supportActionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
