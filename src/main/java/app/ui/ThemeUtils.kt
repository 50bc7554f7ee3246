/*
 * Groups launcher UI helpers in one singleton: accent tinting of dialogs, buttons, switches and
 * images, colour-state-list builders, font styling of text views, view-tree walks, locale and
 * permission lookups, and thread dispatch. Accent colours come from the theme that ColorEventBus's
 * holder resolves per context, and fonts come from FontManager's style map. applyStyleToTextView
 * never applies a font directly; it hands a FontApplier to postToIdle. The three post methods all
 * go through runOnHandler, so work runs inline when the caller is already on the handler's thread
 * and is posted otherwise. Each handler is created lazily on first use.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.android.launcher3.Launcher
import com.android.launcher3.Utilities
import com.android.launcher3.compat.LauncherAppsCompat
import com.android.launcher3.util.ComponentKey
import com.android.launcher3.util.Themes
import com.android.launcher3.views.OptionsPopupView
import font.FontApplier
import font.FontManager
import app.search2.SearchItem
import colorscheme.ColorEventBus
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.ClassReference as ClassHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject

object ThemeUtils {

    init {
        ClassHolder(Float::class.java)
    }

    /**
     * Created on first access and bound to the main looper; postToMain dispatches through it.
     */
    @JvmField
    val mainHandler: Lazy<Handler> = lazy { Handler(android.os.Looper.getMainLooper()) }

    /**
     * Lazy like mainHandler; postToBackground dispatches through it.
     */
    @JvmField
    val backgroundHandler: Lazy<Handler> = androidx.datastore.preferences.protobuf.a.f(2)

    /**
     * postToIdle, and with it every applyStyleToTextView call, dispatches through this handler.
     */
    @JvmField
    val idleHandler: Lazy<Handler> = androidx.datastore.preferences.protobuf.a.f(3)

    @JvmField
    val delayedHandler: Lazy<Handler> = androidx.datastore.preferences.protobuf.a.f(4)

    /**
     * Returns this app's own icon from its application info, not the icon of any launched app.
     */
    @JvmStatic
    fun getAppIcon(context: Context): android.graphics.drawable.Drawable {
        return context.packageManager.getApplicationIcon(context.applicationInfo)
    }

    /**
     * Accent colour of the theme ColorEventBus resolves for this context; the tint helpers below
     * use the same lookup.
     */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val holder = ColorEventBus.holder
        val theme = holder.forContext(context)
        return theme.accentColor()
    }

    /**
     * Turns the IllegalArgumentException from Launcher.getLauncher into null, so callers can test
     * the result instead of catching.
     */
    @JvmStatic
    fun getLauncherOrNull(context: Context): Launcher? {
        return try {
            Launcher.getLauncher(context)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * Lists the launcher activities of the key's package for the key's user, then picks the first
     * whose component matches exactly; null when the package has none or none match.
     */
    @JvmStatic
    fun findActivityInfo(context: Context, key: ComponentKey): LauncherActivityInfo? {
        val launcherApps = LauncherAppsCompat.getInstance(context)
        val activities = launcherApps.getActivityList(key.componentName.packageName, key.user)
        return activities.find {
            it.componentName == key.componentName
        }
    }

    /**
     * Either the coarse or the fine location grant is enough on its own.
     */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        return Utilities.hasPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) ||
            Utilities.hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // Hidden views use GONE, so they also give up their layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Maps only the empty string to null; whitespace-only values are returned unchanged.
     */
    @JvmStatic
    fun nullIfEmpty(value: String): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    /**
     * Builds a one-pixel Palette swatch from the colour forced fully opaque (alpha 255), so a
     * translucent 0x80000000 is judged as opaque black, and returns the swatch's contrasting body
     * text colour.
     */
    @JvmStatic
    fun getTextColorForPalette(backgroundColor: Int): Int {
        val swatch = androidx.palette.graphics.Palette.Swatch(
            ColorUtils.setAlphaComponent(backgroundColor, 255),
            1
        )
        return swatch.bodyTextColor
    }

    /**
     * Call after the dialog is shown, when its three buttons exist; each gets the accent colour
     * and has font style 4 queued on the idle handler.
     */
    @JvmStatic
    fun tintDialogButtons(dialog: AlertDialog) {
        val holder = ColorEventBus.holder
        val theme = holder.forContext(dialog.context)
        val accentColor = theme.accentColor()
        val buttons = listOf(
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE),
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL),
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        )
        buttons.forEach { button ->
            button.setTextColor(accentColor)
            applyStyleToTextView(button, 4)
        }
    }

    /**
     * Unlike tintDialogButtons, missing buttons are skipped and font style 2 is applied at once
     * through FontManager instead of being queued.
     */
    @JvmStatic
    fun styleDialogButtons(dialog: androidx.appcompat.app.AlertDialog) {
        val fontManager = FontManager.holder.getInstance(dialog.context)
        val holder = ColorEventBus.holder
        val theme = holder.forContext(dialog.context)
        val accentColor = theme.accentColor()
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE)?.let { btn ->
            fontManager.applyFont(btn, 2)
            btn.setTextColor(accentColor)
        }
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL)?.let { btn ->
            fontManager.applyFont(btn, 2)
            btn.setTextColor(accentColor)
        }
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)?.let { btn ->
            fontManager.applyFont(btn, 2)
            btn.setTextColor(accentColor)
        }
    }

    /**
     * Resolves one theme attribute to a colour, 0 when it is absent, and recycles the TypedArray
     * before returning.
     */
    @JvmStatic
    fun getColorAttr(attr: Int, context: Context): Int {
        val ta = context.obtainStyledAttributes(intArrayOf(attr))
        val color = ta.getColor(0, 0)
        ta.recycle()
        return color
    }

    /**
     * Scales the colour's alpha by the theme's disabledAlpha and keeps RGB; e.g. alpha 255 with
     * disabledAlpha 0.3 gives (0.3 * 255).toInt() = 76. A theme without the attribute gives alpha
     * 0.
     */
    @JvmStatic
    fun getDisabledAlphaColor(color: Int, context: Context): Int {
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.disabledAlpha))
        val alpha = ta.getFloat(0, 0f)
        ta.recycle()
        return Color.argb(
            (alpha * Color.alpha(color)).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

    /**
     * Both the check drawable and the background get one flat accent list, so they look the same
     * in every state.
     */
    @JvmStatic
    fun tintCheckedText(view: CheckedTextView) {
        val holder = ColorEventBus.holder
        val theme = holder.forContext(view.context)
        val tintList = android.content.res.ColorStateList.valueOf(theme.accentColor())
        view.compoundDrawableTintList = tintList
        view.backgroundTintList = tintList
    }

    @JvmStatic
    fun tintImage(view: ImageView, tintColor: Int) {
        // mutate() keeps the tint from reaching other views that share this drawable's state.
        val drawable = view.drawable.mutate()
        drawable.setTint(tintColor)
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    fun buildTextColorList(colorEnabled: Int, context: Context): android.content.res.ColorStateList {
        // States are matched in order: the first entry catches any view that is not enabled and
        // gets colorForeground faded by disabledAlpha, and the empty set catches everything else.
        // Put the other way round, the empty set would always win.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            getDisabledAlphaColor(
                getColorAttr(android.R.attr.colorForeground, context),
                context
            ),
            colorEnabled
        )
        return android.content.res.ColorStateList(states, colors)
    }

    @JvmStatic
    fun buildSelectedColorList(selectedColor: Int, context: Context): android.content.res.ColorStateList {
        // Selected views get the colour at alpha 31 of 255 (about 12%), and every other state gets
        // the theme's colorControlHighlight; the empty catch-all must stay last.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(selectedColor, 31),
            getColorAttr(android.R.attr.colorControlHighlight, context)
        )
        return android.content.res.ColorStateList(states, colors)
    }

    @JvmStatic
    fun tintButton(button: Button, color: Int) {
        // Expects a RippleDrawable background. The ripple gets the colour at alpha 31, then the
        // whole background is tinted with the full colour, and radio buttons also get their check
        // mark tinted.
        val ripple = android.content.res.ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(color, 31)
        )
        (button.background as android.graphics.drawable.RippleDrawable).setColor(ripple)
        DrawableCompat.setTint(button.background, color)
        val tint = android.content.res.ColorStateList.valueOf(color)
        if (button is RadioButton) {
            button.buttonTintList = tint
        }
    }

    @JvmStatic
    fun tintSwitch(switch: Switch, color: Int) {
        val foreground = Themes.getAttrColor(switch.context, android.R.attr.colorForeground)
        val disabledAlpha = Themes.getAlpha(switch.context, android.R.attr.disabledAlpha)
        val disabled = ContextCompat.getColor(
            switch.context,
            com.android.launcher3.R.color.material_on_surface_stroke
        )
        // Both lists are checked in order: disabled first, then checked, then the catch-all for
        // enabled and unchecked. The thumb uses a fixed disabled colour, the given colour or the
        // surface stroke colour. The track uses colorForeground faded by disabledAlpha, the given
        // colour or plain colorForeground.
        val thumbColors = android.content.res.ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(
                    switch.context,
                    com.android.launcher3.R.color.switch_thumb_disabled_holo_light
                ),
                color,
                disabled
            )
        )
        val trackColors = android.content.res.ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(
                ColorUtils.setAlphaComponent(foreground, disabledAlpha),
                color,
                foreground
            )
        )
        DrawableCompat.setTintList(switch.thumbDrawable, thumbColors)
        DrawableCompat.setTintList(switch.trackDrawable, trackColors)
    }

    @JvmStatic
    fun collapseSpaces(input: String): String {
        // Splits on single spaces and drops empty pieces, so runs of spaces and leading or
        // trailing spaces go away; e.g. "  a   b " becomes "a b". Tabs and newlines are kept.
        return input
            .splitToSequence(" ")
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }

    @JvmStatic
    fun getLawnchairPrefs(context: Context): LauncherPrefs {
        return LauncherPrefs.getInstance(context)
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        // Uses the system display metrics, not a context's, so any per-context density is ignored;
        // e.g. 8dp at density 2.75 gives 22px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    @JvmStatic
    fun showOptionsPopup(v: View, extraInsetRect: RectF?, vararg items: OptionsPopupView.OptionItem) {
        val launcher = Launcher.getLauncher(v.context)
        // Without an explicit rect, the popup is placed by the view's bounds as the launcher
        // computes them; the view's context must resolve to a Launcher.
        val layoutRect = extraInsetRect ?: RectF(launcher.getViewBounds(v))
        val list = items.toList()
        OptionsPopupView.show(launcher, layoutRect, list)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getCurrentLocale(context: Context): Locale {
        val config = context.resources.configuration
        // Takes the first locale of the configuration's list and falls back to the deprecated
        // single locale only when that is null.
        return config.locales[0] ?: config.locale
    }

    @JvmStatic
    suspend fun applyConfiguration(configuration: Configuration): Any? = suspendCoroutine { cont ->
        CoroutineScope(Dispatchers.Default).launch { DarkModeCoroutine(cont as kotlin.coroutines.Continuation<*>, configuration, null).invoke(this, null) }
    }

    // Bit 2 of the mask selects 0 instead of the given tint
    @JvmStatic
    fun toBitmap(drawable: android.graphics.drawable.Drawable, tint: Int, foregroundAlpha: Int): Bitmap {
        // E.g. foregroundAlpha 3 has that bit set, so tint 0 is passed, while 1 keeps the given
        // tint.
        return Utilities.drawableToBitmap(
            drawable,
            true,
            if (foregroundAlpha and 2 != 0) 0 else tint
        )
    }

    @JvmStatic
    fun postToMain(action: () -> Any?) {
        runOnHandler(mainHandler.value, action)
    }

    @JvmStatic
    fun postToIdle(action: () -> Any?) {
        runOnHandler(idleHandler.value, action)
    }

    @JvmStatic
    fun postToBackground(action: () -> Any?) {
        runOnHandler(backgroundHandler.value, action)
    }

    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) {
        view.imageTintList = android.content.res.ColorStateList.valueOf(color)
    }

    /** Accent-coloured buttons and the title font, once the shown dialog has its views. */
    @JvmStatic
    fun styleDialog(dialog: androidx.appcompat.app.AlertDialog) {
        styleDialogButtons(dialog)
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.let { applyStyleToTextView(it, 4) }
    }

    /** Whether the launcher's theme (theme.ThemeManager's flags) is dark. */
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        theme.ThemeManager.getInstance(context).flags and theme.ThemeManager.DARK != 0

    // Runs the action directly when already on the handler's thread, otherwise posts it
    @JvmStatic
    fun runOnHandler(handler: Handler, action: () -> Any?) {
        // A thread without a Looper can never be the handler's thread, so it always posts;
        // otherwise the two looper threads are compared by id.
        val currentLooper = Looper.myLooper()
        if (currentLooper != null) {
            val currentThread = currentLooper.thread
            if (currentThread != null && handler.looper.thread.id == currentThread.id) {
                action.invoke()
                return
            }
        }
        // A posted action runs after the caller returns, and its result is discarded.
        handler.post { action.invoke() }
    }

    @JvmStatic
    fun applyStyleRecursively(viewGroup: ViewGroup, style: Int, allCaps: Boolean?) {
        // Depth-first over children: nested groups are recursed into, and buttons count as
        // TextViews. A null allCaps leaves each view's caps setting unchanged.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is ViewGroup -> applyStyleRecursively(child, style, allCaps)
                is TextView -> {
                    applyStyleToTextView(child, style)
                    allCaps?.let { child.isAllCaps = it }
                }
            }
        }
    }

    @JvmStatic
    fun applyStyleToTextView(textView: TextView, style: Int) {
        val fontManager = FontManager.holder.getInstance(textView.context)
        // Looks the style key up in FontManager's current style map; an unknown key does nothing,
        // and a known one queues a FontApplier on the idle handler.
        val fontStyle = fontManager.fontStyles.value[style]
        if (fontStyle != null) {
            postToIdle(
                FontApplier(fontManager, fontStyle, -1, textView, false)
            )
        }
    }

    @JvmStatic
    fun fromJson(json: JSONObject) = SearchItem(json)

    @JvmStatic
    fun collectLeafViews(viewGroup: ViewGroup, result: ArrayList<View>) {
        // Appends only non-group descendants, depth-first in child order; groups themselves never
        // go into result.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                collectLeafViews(child, result)
            } else {
                result.add(child)
            }
        }
    }

    @JvmStatic
    fun createFactory(factory: (Any?) -> Any?): AppInfoMapper {
        // Wraps the lambda in an AppInfoMapper with first argument 1; asFactory instead wraps an
        // existing mapper with 0.
        return AppInfoMapper(1, factory)
    }

    @JvmStatic
    fun asFactory(mapper: AppInfoMapper): AppInfoMapper {
        return AppInfoMapper(0, mapper)
    }
}
