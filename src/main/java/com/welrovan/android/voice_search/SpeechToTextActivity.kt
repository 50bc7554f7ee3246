/*
 * Runs one voice search. It reads the launch extras into fields, logs an open event, then starts
 * the platform speech recognizer with request code 100. When the recognizer returns, the first
 * transcript goes to the search helper (only when VoiceSearch.analytics is set) and to a
 * search-count analytics event, and may be handed back to the caller. handleIntent runs before the
 * recognizer is started, so the fields it fills are set before any later event reads them. An
 * empty or missing result is logged as an error, and the activity then finishes.
 */
package com.welrovan.android.voice_search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import analytics2.AnalyticsDelegate
import app.search2.SearchUtils
import app.search3.SearchUtils as SearchSources
import app.voice.VoiceSearch
import com.welrovan.android.R
import com.welrovan.android.model.CustomAnalyticsEvent
import java.util.Locale

class SpeechToTextActivity : AppCompatActivity() {
    /**
     * getStringExtra may replace these empty defaults with null, so each use falls back to
     * "search_homepage" (source) or "" (provider) on null.
     */
    var searchSource: String? = ""
    var searchProvider: String? = ""
    var returnResult = false
    var eventSource: String? = ""

    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            searchSource = intent.getStringExtra("source")
            searchProvider = intent.getStringExtra("search_provider")
            returnResult = intent.getBooleanExtra("return_result", false)
            eventSource = intent.getStringExtra("eventsrc")
        }
        // The open event is logged even when the intent is null, using whatever the fields already
        // hold.
        val event = CustomAnalyticsEvent.Event.newEvent("speech_to_text_open")
            .addProperty("search_src", searchSource ?: "search_homepage")
            .addProperty("eventsrc", eventSource)
        AnalyticsDelegate.logEvent(event)
    }

    fun logError(error: String) {
        val event = CustomAnalyticsEvent.Event.newEvent("speech_to_text_error")
            .addProperty("strvalue", error)
            .addProperty("search_src", searchSource ?: "search_homepage")
            .addProperty("eventsrc", eventSource)
        AnalyticsDelegate.logEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speech_to_text)
        handleIntent(intent)
        // This local shadows the activity's own intent property, so below this point in onCreate,
        // `intent` is the recognizer request.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
        try {
            startActivityForResult(intent, 100)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this@SpeechToTextActivity,
                "Speech to text is not supported on your device",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch depends only on the request code and on whether data is present; resultCode
        // is not read.
        if (requestCode == 100 && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result != null && !result.isEmpty()) {
                // searchUrl stays null when VoiceSearch.analytics is unset, and that null is still
                // passed to the count event.
                val searchUrl = if (VoiceSearch.analytics != null) {
                    SearchUtils.search(
                        this,
                        result[0],
                        searchSource ?: "search_homepage",
                        "audio",
                        false,
                        SearchSources.mapSearchSource(
                            searchSource ?: "search_homepage"
                        ),
                    )
                } else null
                // The -1 and "custom" values are passed as literals with every voice search.
                AnalyticsDelegate.pushSearchCountEvent2(
                    result[0],
                    -1,
                    "audio",
                    "custom",
                    searchSource ?: "search_homepage",
                    AnalyticsDelegate.getPartnerType(this),
                    searchProvider ?: "",
                    searchUrl,
                    eventSource
                )
                if (this.returnResult) {
                    // Here `intent` is the activity's launch intent, reused as the result data and
                    // returned to the caller with result code 1000.
                    intent.putExtra("search_text", result[0])
                    setResult(1000, intent)
                    finish()
                }
            } else {
                logError("empty_data")
            }
            finish()
        } else {
            // Any other request code, or a null data intent, is logged under the "back_press"
            // label.
            logError("back_press")
            finish()
        }
    }

    /**
     * Re-reads the extras and logs another open event but does not start a new recognition.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object {
        const val defaultCode = 0
    }
}
