/*
 * Installs a fake icon pack in Robolectric's package manager and registers a Resources subclass
 * for it in ShadowPackageManager.resources, so the picker reads the pack's filter, identifiers and
 * drawables from the test's string and map. The filter names alpha twice, beta once and gone,
 * which has no drawable. The picker must show alpha and beta once each, then only beta after "be"
 * is typed into the search field. labelsWhenSettled idles the main looper until the list reaches
 * the expected size, and the fake resources are removed at the end.
 */
package ch.android.launcher.iconpack

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Xml
import android.widget.EditText
import com.android.launcher3.R
import java.io.StringReader
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPackageManager

/** The icon picker lists the drawables an installed pack's appfilter.xml names (once each, those the pack holds) and filters them by the typed label. */
@RunWith(RobolectricTestRunner::class)
class IconPickerActivityTest {

    @Test
    fun listsThePacksIconsAndFiltersThem() {
        val app = RuntimeEnvironment.getApplication()
        val pack = "org.example.iconpack"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pack
            applicationInfo = ApplicationInfo().apply { packageName = pack; nonLocalizedLabel = "Example icons" }
        })
        // Four items: alpha covers two components and gone resolves to id 0 below, so the expected
        // labels are alpha and beta.
        val filter = """<resources><item component="ComponentInfo{a/a.A}" drawable="alpha"/>
            <item component="ComponentInfo{b/b.B}" drawable="beta"/><item component="ComponentInfo{c/c.C}" drawable="alpha"/>
            <item component="ComponentInfo{d/d.D}" drawable="gone"/></resources>"""
        val drawables = mapOf("alpha" to 1, "beta" to 2)
        // The pack's resources: its filter and two drawables.
        ShadowPackageManager.resources[pack] = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // For xml, only the name appfilter resolves (id 3); any other name maps to its id in
            // drawables, or 0 when absent, as for gone.
            override fun getIdentifier(name: String, defType: String, defPackage: String): Int =
                if (defType == "xml") (if (name == "appfilter") 3 else 0) else drawables[name] ?: 0

            override fun getXml(id: Int): XmlResourceParser {
                val parser = Xml.newPullParser().apply { setInput(StringReader(filter)) }
                // Xml.newPullParser does not return an XmlResourceParser, so a dynamic proxy
                // forwards each call by name and parameter types; close returns null and is not
                // forwarded.
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
                    if (method.name == "close") null
                    else parser.javaClass.getMethod(method.name, *method.parameterTypes).invoke(parser, *(args ?: emptyArray()))
                } as XmlResourceParser
            }

            // Every drawable is a ColorDrawable built from its id, so alpha and beta (ids 1 and 2)
            // always load.
            override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable = ColorDrawable(id)
        }

        val picker = Robolectric.buildActivity(IconPickerActivity::class.java, Intent().putExtra("pack", PackId(pack))).setup().get()
        // The title is the installed package's nonLocalizedLabel.
        assertEquals("Example icons", picker.title)
        assertEquals(listOf("alpha", "beta"), labelsWhenSettled(picker, 2))

        picker.findViewById<EditText>(R.id.search_query).setText("be")
        assertEquals(listOf("beta"), labelsWhenSettled(picker, 1))
        ShadowPackageManager.resources.remove(pack)
    }

    /**
     * Idles the main looper up to 500 times, 10 ms apart (about five seconds), and stops once both
     * the icon items and all current items number count, so no other kind of item is left. It
     * returns the labels either way, so a timeout shows as a failed assertion.
     */
    private fun labelsWhenSettled(picker: IconPickerActivity, count: Int): List<String> {
        fun labels() = picker.currentItems().filterIsInstance<PickerIconItem>().map { it.entry.label }
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (labels().size == count && picker.currentItems().size == count) break
            Thread.sleep(10)
        }
        return labels()
    }
}
