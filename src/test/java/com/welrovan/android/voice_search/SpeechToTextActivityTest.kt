package com.welrovan.android.voice_search

import analytics2.AnalyticsStartTest.Companion.queuedPixel
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.widget.EditText
import app.search2.SearchUtils
import com.android.launcher3.R
import com.android.launcher3.allapps.AppsSearchActivity
import history.RecentSearchStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice search: the recognizer's top result is searched (and so reaches the history and the search count). */
@RunWith(RobolectricTestRunner::class)
class SpeechToTextActivityTest {

    /** Voice search's start (VoiceSearch.launch): the drawer search's mic icon opens this screen with its source and provider. */
    @Test
    fun theDrawerSearchsMicIconOpensVoiceSearch() {
        val search = Robolectric.buildActivity(AppsSearchActivity::class.java).setup().get()
        val field = search.findViewById<EditText>(R.id.et_location)
        // The mic is the end icon of an emptied search field.
        field.setText("a")
        field.setText("")
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right.toFloat(), 1f, 0))
        val voice = shadowOf(search).nextStartedActivity
        assertEquals(SpeechToTextActivity::class.java.name, voice.component!!.className)
        assertEquals("search_activity", voice.getStringExtra("source"))
        assertEquals(SearchUtils.getSearchProvider(search).name, voice.getStringExtra("search_provider"))
    }

    /** On a device without a speech recognizer the screen says so and closes. */
    @Test
    fun closesWithoutARecognizer() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val screen = Robolectric.buildActivity(SpeechToTextActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun searchesTheTopResult() {
        val screen = Robolectric.buildActivity(SpeechToTextActivity::class.java,
            Intent().putExtra("source", "search_homepage")).setup().get()
        val recognizer = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.intent.action)

        shadowOf(screen).receiveResult(recognizer.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("spoken words", "spoken")))

        runBlocking {
            for (i in 0 until 300) {
                if (RecentSearchStore.getRecentSearches("spoken words", 1).isNotEmpty()) break
                Thread.sleep(10)
            }
            assertEquals("spoken words", RecentSearchStore.getRecentSearches("spoken words", 1).single().searchText)
            RecentSearchStore.delete("spoken words")
        }
        // The search is counted as an audio search.
        assertTrue(queuedPixel("%searchcount%").contains("search_m=audio"))
        // The first search's event carries the event source derived from the search source, as the count does.
        assertTrue(queuedPixel("%FirstSearchPerformed%").contains("eventsrc=Homescreen_Searchbar"))
    }

    /** A caller that asks for the transcription gets the top result back. */
    @Test
    fun returnsTheTopResultWhenAsked() {
        val screen = Robolectric.buildActivity(SpeechToTextActivity::class.java,
            Intent().putExtra("source", "search_homepage").putExtra("return_result", true)).setup().get()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("returned words")))
        assertEquals(1000, shadowOf(screen).resultCode)
        assertEquals("returned words", shadowOf(screen).resultIntent.getStringExtra("search_text"))
        runBlocking {
            for (i in 0 until 300) {
                if (RecentSearchStore.getRecentSearches("returned words", 1).isNotEmpty()) break
                Thread.sleep(10)
            }
            RecentSearchStore.delete("returned words")
        }
    }
}
