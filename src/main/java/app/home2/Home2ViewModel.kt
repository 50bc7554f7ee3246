package app.home2

import android.app.Application
import animation.PrefsHolder
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bible.data.BibleDataSource
import app.flow.DevotionalDestination
import app.flow.NavigationDispatcher
import app.preferences.PreferenceStore
import common.EventLiveData
import deeplink.AppActionEvent
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The Bible page's own state in the launcher sidebar: the five-star rating prompt, the reader
 * tutorial, deep links into the read and listen tabs, and where the page was opened from.
 */
class Home2ViewModel(
    val application: Application,
    val bibleDataSource: BibleDataSource
) : BaseViewModel() {
    val prefs = SidebarPrefs(application)

    /** Posted true when the rating prompt should open: once per post (an observer added later, as the page built again after the launcher's recreation, gets no earlier post). */
    val ratingPrompt = EventLiveData<Boolean>()
    val fiveStarRatingTrigger = ratingPrompt

    /** Whether the reader's spotlight tutorial is still to be shown. */
    var shouldShowTutorial = false
    var shouldShowSpotlight: Boolean
        get() = shouldShowTutorial
        set(value) {
            shouldShowTutorial = value
        }

    init {
        viewModelScope.launch { with(ReaderTutorialTask(this@Home2ViewModel)) { run() } }
    }

    override fun reload() {
        viewModelScope.launch { SwipeRatingPrompt(this@Home2ViewModel)() }
    }

    /** The day of the first sidebar swipe, kept from the first call on. */
    suspend fun getFirstSwipeDate(): LocalDate {
        val stored = PreferenceStore.store().readLong("bible_sidebar_first_swipe_day")
        if (stored != null) return LocalDate.ofEpochDay(stored)
        val today = LocalDate.now()
        PreferenceStore.putLong("bible_sidebar_first_swipe_day", today.toEpochDay())
        return today
    }

    /**
     * Opens the place a deep link's sub_tab names: the reader ("reader") or the listen player
     * ("listener") at the link's version, book and chapter, or the devotional tab.
     */
    fun openDeeplink(subTabId: String?, payload: AppActionEvent?) {
        viewModelScope.launch {
            when (subTabId) {
                "listener" -> with(ListenDeeplinkTask(payload, this@Home2ViewModel)) { run() }
                "reader" -> DeepLinkReaderOpener(payload, this@Home2ViewModel)()
                else -> NavigationDispatcher.navigateTo(DevotionalDestination.instance)
            }
        }
    }

    fun trackSource(eventSrc: String) {
        logEvent("MinusOne_Opened", eventSrc)
    }

    fun trackStepViewed(step: String) {
        logEvent("MinusOne_ReadTab_onboarding_StepViewed", step)
    }

    fun trackDismissed(step: String) {
        logEvent("MinusOne_ReadTab_onboarding_Dismissed", step)
    }
}

/**
 * The page's counters and flags in the launcher's default preferences, in the forms the rating
 * prompt uses: the launcher records there that the rating prompt was shown (five_star_rating_trigger_shown).
 */
class SidebarPrefs(private val application: Application) {
    private val store get() = PrefsHolder.getInstance(application).preferences

    suspend fun getInt(key: String, default: Int): Int = store.getInt(key, default)

    fun putInt(key: String, value: Int) = store.putInt(key, value)

    suspend fun getBoolean(key: String, default: Boolean): Boolean = store.getBoolean(key, default)
}
