package app.search

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.speech.RecognizerIntent

/**
 * A search engine that the launcher's search bar and search screen hand their queries to.
 * SearchProviderManager makes the chosen one by reflection, through a public (Context) constructor.
 */
abstract class SearchProvider(protected val context: Context) {
    /** Sent with the search events as the provider or network name. */
    abstract val name: String

    /** False when what the provider needs (an app, a service) is not on the device. */
    open fun isAvailable(): Boolean = true

    /** The provider's logo, in colour or plain. */
    abstract fun getIcon(colored: Boolean): Drawable

    /** The icon at the start of the search screen's field; the Chrome-styled screen shows it plain. */
    open fun getSearchIcon(isChromeSearch: Boolean): Drawable? = getIcon(!isChromeSearch)

    /** Hands the speech recognition intent to the caller, which starts the voice search. */
    open fun startVoiceSearch(callback: (Intent) -> Any?) {
        callback(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
    }
}
