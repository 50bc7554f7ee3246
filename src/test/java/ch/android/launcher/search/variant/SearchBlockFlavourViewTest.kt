package ch.android.launcher.search.variant

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import ch.android.launcher.search.variant.models.FlavourItem
import com.android.launcher3.databinding.ItemSearchBlockFlavourBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen's verse card, made as the blocks list makes it: its states, and a tap opens the Bible app. */
@RunWith(RobolectricTestRunner::class)
class SearchBlockFlavourViewTest {

    @Test
    fun showsFailureThenVerseAndATapOpensTheScheme() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ItemSearchBlockFlavourBinding.inflate(LayoutInflater.from(activity), null, false).flavourView
        card.setFlavourDetails(FlavourItem(apiFailure = true, failureText = "No verse today"))
        val content = card.getChildAt(0) as android.view.ViewGroup
        val failure = content.getChildAt(2)
        assertEquals(View.VISIBLE, failure.visibility)
        assertEquals(View.GONE, content.getChildAt(1).visibility)

        card.setFlavourDetails(FlavourItem(paragraph = "For God so loved", title = "John 3:16"))
        assertEquals(View.GONE, failure.visibility)
        // The card shows the verse's reference and text.
        val verse = content.getChildAt(1)
        assertEquals(listOf("John 3:16", "For God so loved"), texts(verse))
        content.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("teltavo://all", started.dataString)
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
