/*
 * Inflates the verse card from its item binding and drives it with FlavourItem values. Its state
 * is read through the order of its content's children. Taps on the verse and on the share button
 * go through the view model, so nextStarted idles the main looper and polls until an intent
 * appears on either the activity or the application. The @Before reset makes each test's view
 * model use the current test application rather than one cached from an earlier test.
 */
package ch.android.launcher.search.variant

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import ch.android.launcher.search.variant.models.FlavourItem
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemSearchBlockFlavourBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen's verse card, made as the blocks list makes it: its states; a tap opens the Bible app and its
 * share button shares the card's picture with the verse, both through the search screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class SearchBlockFlavourViewTest {

    @Before
    fun freshViewModelApplication() {
        // The view model starts the deep link from its application: AndroidViewModelFactory keeps the JVM's first.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    private fun nextStarted(activity: ComponentActivity): Intent? {
        // Up to 500 rounds of about 10 ms each, so roughly five seconds pass before it gives up
        // and returns null.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The deep link starts from the application, the share from the card's activity.
            (shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity)?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun showsFailureThenVerseAndATapOpensTheScheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = ItemSearchBlockFlavourBinding.inflate(LayoutInflater.from(activity), null, false).flavourView
        card.setFlavourDetails(FlavourItem(apiFailure = true, failureText = "No verse today"))
        // The test relies on the content's child order: index 1 is the verse block and index 2 is
        // the failure view.
        val content = card.getChildAt(0) as android.view.ViewGroup
        val failure = content.getChildAt(2)
        assertEquals(View.VISIBLE, failure.visibility)
        assertEquals(View.GONE, content.getChildAt(1).visibility)

        card.setFlavourDetails(FlavourItem(paragraph = "For God so loved", title = "John 3:16"))
        assertEquals(View.GONE, failure.visibility)
        // The card shows the verse's reference and text.
        val verse = content.getChildAt(1)
        // texts walks the views depth first, so the reference comes before the verse text, as the
        // layout orders them.
        assertEquals(listOf("John 3:16", "For God so loved"), texts(verse))
        content.getChildAt(1).performClick()
        val started = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("teltavo://all", started.dataString)
    }

    @Test
    fun theShareButtonSharesTheCardsPictureAndVerse() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = ItemSearchBlockFlavourBinding.inflate(LayoutInflater.from(activity), null, false).flavourView
        card.setFlavourDetails(FlavourItem(paragraph = "For God so loved", title = "John 3:16"))
        // Measuring and laying out at a fixed 1080 by 600 gives the card a real size to draw into
        // the shared picture. A view that has not been laid out is zero by zero.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        card.layout(0, 0, 1080, 600)
        val share = card.findViewById<View>(R.id.btnShare)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()

        val chooser = nextStarted(activity)!!
        // The started intent is the chooser, and the send intent it wraps is stored in
        // EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the title, a newline, then the paragraph.
        assertEquals("John 3:16\nFor God so loved", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("image/png", send.type)
        assertEquals(View.VISIBLE, share.visibility)
    }

    /**
     * Collects TextView texts recursively, and views that are neither TextViews nor groups add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
