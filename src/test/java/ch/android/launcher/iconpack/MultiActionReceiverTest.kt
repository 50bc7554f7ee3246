/*
 * Installs a fake pack whose filter has one app icon and a calendar entry with prefix cal_, and
 * counts how often that filter is read. PackLoader keeps loaded packs, so a second load returns
 * the same object, and loading its icons yields mail plus the calendar icon for today's day of
 * month. A date-change broadcast on the same day must not read the filter again. After currentDay
 * is set to 0, a second broadcast must read it once more, store today's day and keep the same
 * labels.
 */
package ch.android.launcher.iconpack

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Looper
import android.util.Xml
import java.io.StringReader
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPackageManager

/** PackLoader's date-change receiver (MultiActionReceiver kind 0) refreshes the kept packs once the day of month changes. */
@RunWith(RobolectricTestRunner::class)
class MultiActionReceiverTest {

    @Test
    fun aDateChangeRefreshesTheKeptPacksOncePerDay() {
        val app = RuntimeEnvironment.getApplication()
        val packName = "org.example.calendarpack"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = packName
            applicationInfo = ApplicationInfo().apply { packageName = packName }
        })
        var filterReads = 0
        // The pack's filter: one app icon and a calendar icon per day (cal_1 to cal_31).
        ShadowPackageManager.resources[packName] = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Any xml request returns the filter id 3; mail and every cal_ name take their hash
            // code as an id, so each day from 1 to 31 resolves, and any other name gets 0.
            override fun getIdentifier(name: String, defType: String, defPackage: String): Int =
                if (defType == "xml") 3 else if (name == "mail" || name.startsWith("cal_")) name.hashCode() else 0

            override fun getXml(id: Int): XmlResourceParser {
                // Counts filter reads: 1 after the first load, 2 after the refresh below.
                filterReads++
                val parser = Xml.newPullParser().apply {
                    setInput(StringReader("""<resources><item component="ComponentInfo{m/m.M}" drawable="mail"/>
                        <calendar component="ComponentInfo{c/c.C}" prefix="cal_"/></resources>"""))
                }
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
                    if (method.name == "close") null
                    else parser.javaClass.getMethod(method.name, *method.parameterTypes).invoke(parser, *(args ?: emptyArray()))
                } as XmlResourceParser
            }
        }
        val loader = PackLoader(app)
        val pack = loader.loadPack(packName, true, false)!!
        // The second load returns the kept instance, which is the one a date change refreshes.
        assertSame(pack, loader.loadPack(packName, true, false))
        fun labels() = mutableListOf<String>().also { labels ->
            pack.loadIcons({ 0 }, { batch -> (batch as List<*>).forEach { labels += (it as IconPackItem).label } }, { it })
        }
        // Day of month runs from 1 to 31; on the 5th, for example, the expected labels are mail
        // and cal_5.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        assertEquals(listOf("mail", "cal_$today"), labels())

        // The same day: the kept names stay.
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        // Loading the icons again with the read count still at 1 shows that the same-day broadcast
        // kept the parsed names.
        labels()
        assertEquals(1, filterReads)

        // The loader last saw another day: the pack reads its filter again, and the day is stored.
        loader.currentDay = 0
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, loader.currentDay)
        assertEquals(listOf("mail", "cal_$today"), labels())
        assertEquals(2, filterReads)
        ShadowPackageManager.resources.remove(packName)
    }
}
