/*
 * Counts sidebar swipes and, under remote-config rules, posts a request to show the five-star
 * rating prompt. The prompt is considered only when the ratings type is nonzero and the shown flag
 * is unset.
 */
package app.home2

import abtest.RemoteConfigs
import java.time.LocalDate
import kotlinx.coroutines.delay

internal class SwipeRatingPrompt(private val viewModel: Home2ViewModel) {
    suspend operator fun invoke() {
        // The count is saved before any check, so every call increments it even when no prompt
        // follows.
        val incrementedSwipeCount: Int = viewModel.prefs.getInt("bible_sidebar_swipe_count", 0) + 1
        viewModel.prefs.putInt("bible_sidebar_swipe_count", incrementedSwipeCount)

        val showRatingState = RemoteConfigs.getInt("Five_Star_Ratings_Type")

        if (showRatingState != 0 && !viewModel.prefs.getBoolean("five_star_rating_trigger_shown", false)) {
            val ratingViewDays: Int = RemoteConfigs.getInt("Five_Star_Ratings_Min_Active_Days")
            val ratingViewSwipeCount: Int = RemoteConfigs.getInt("Five_Star_Ratings_Min_Swipes")
            val firstSwipeDate = viewModel.getFirstSwipeDate()
            val today: LocalDate = LocalDate.now()

            val ratingViewDate: LocalDate = firstSwipeDate.plusDays(ratingViewDays.toLong())
            // For example, with a first swipe on the 1st and 3 minimum days, the 4th or any later
            // day qualifies, provided the swipe minimum is met.
            if (incrementedSwipeCount >= ratingViewSwipeCount && (ratingViewDate == today || today.isAfter(ratingViewDate))) {
                delay(500L)
                viewModel.ratingPrompt.postValue(true)
            }
        }
    }
}
