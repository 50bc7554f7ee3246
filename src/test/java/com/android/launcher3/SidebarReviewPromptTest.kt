package com.android.launcher3

import abtest.TestRemoteConfig
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import animation.PrefsHolder
import app.search3.SharedPreferencesDataStore
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.inappreview.InAppReviewDialogFragment
import com.android.launcher3.inappreview.InAppReviewRePromptBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rating prompts that the sidebar (the Bible page) brings up in the running launcher. */
@RunWith(RobolectricTestRunner::class)
class SidebarReviewPromptTest {
    @Before
    fun setUp() {
        // Robolectric has no player service to bind: the page's player connection fails, as without one.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        // The view model's swipe count lives in its application's preferences; AndroidViewModelFactory
        // keeps the JVM's first Robolectric application, whose preferences earlier tests used.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun clear() {
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
        TestRemoteConfig.clear()
    }

    /** Job 3: the swipe into the sidebar that reaches the remote count opens the in-app review sheet. */
    @Test
    fun swipeReachingTheRemoteCountOpensTheReviewSheet() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "in_app_rating_max_sidebar_swipe_count" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        launcher.workspace.snapToPage(-1)
        assertNotNull(waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) })
        close(controller)
    }

    /** Job 3: once the review sheet has shown, the swipe a repeat period later opens it again. */
    @Test
    fun swipeARepeatPeriodLaterOpensTheReviewSheetAgain() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "in_app_rating_max_sidebar_swipe_count" to 1,
            "rating_prompt_repeat_period" to 1, "rating_prompt_repeat_limit" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        launcher.workspace.snapToPage(-1)
        val first = waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) } as InAppReviewDialogFragment
        first.dismiss()

        launcher.workspace.snapToPage(-1)
        assertNotNull(waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG)?.takeIf { it !== first } })
        close(controller)
    }

    /** Job 25: the review sheet's dislike opens the feedback form, whose submit stores the review in Firestore under the user's id. */
    @Test
    fun dislikeFeedbackIsStoredAsTheUsersReview() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "in_app_rating_max_sidebar_swipe_count" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        (PrefsHolder.getInstance(launcher).preferences as SharedPreferencesDataStore).putString("unique_user_id", "review-user-test")
        val root = FirebaseFirestore::class.java.getDeclaredField("root").apply { isAccessible = true }.get(FirebaseFirestore.getInstance()) as File
        val review = File(root, "inAppReviews/review-user-test.json").apply { delete() }
        launcher.workspace.snapToPage(-1)
        val sheet = waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) } as InAppReviewDialogFragment

        sheet.binding.ivDislike.performClick()
        waitFor { sheet.takeIf { it.feedbackBinding != null } }
        sheet.feedbackBinding!!.etFeedback.setText("too many ads")
        sheet.feedbackBinding!!.tvSubmit.performClick()
        // The store creates the file before its writer thread has written the review: wait for the text.
        waitFor { sheet.takeIf { review.exists() && review.readText().contains("too many ads") } }
        assertTrue(review.readText().contains("too many ads"))
        close(controller)
    }

    /** Job 24: the sidebar opened after the remote swipes and days opens the five-star rating dialog. */
    @Test
    fun sidebarOpenedWhenDueOpensTheFiveStarDialog() {
        TestRemoteConfig.use(mapOf("Five_Star_Ratings_Type" to 1, "Five_Star_Ratings_Min_Swipes" to 1, "Five_Star_Ratings_Min_Active_Days" to 0))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup()
        val launcher = controller.get()
        assertNotNull(waitFor { launcher.supportFragmentManager.findFragmentByTag("##InAppRatingDialog##") })
        close(controller)
    }

    /** A promoter's swipe into the sidebar that reaches the positive re-prompt's offset opens the re-prompt sheet. */
    @Test
    fun aPromotersSwipeAtTheRePromptOffsetOpensTheRePromptSheet() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "enable_positive_reprompt" to true,
            "positive_reprompt_offset" to 1, "positive_reprompt_limit" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        val prefs = PrefsHolder.getInstance(launcher).preferences as SharedPreferencesDataStore
        prefs.putBoolean("isPromoter", true)
        prefs.putInt("swipe_count_for_reprompt", 0)
        prefs.putInt("reprompt_dialog_shown_count", 0)
        launcher.workspace.snapToPage(-1)
        assertNotNull(waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewRePromptBottomSheet.TAG) })
        prefs.putBoolean("isPromoter", false)
        close(controller)
    }

    /** Option 2: on the second day after install, the swipe that reaches the remote count opens the review sheet. */
    @Test
    fun theSecondDaysSwipeReachingTheCountOpensTheReviewSheet() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "platform_minus_one_enable_in_app_rating" to 2,
            "in_app_rating_max_sidebar_swipe_count" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        val prefs = PrefsHolder.getInstance(launcher).preferences as SharedPreferencesDataStore
        // The first prompt has shown (so the swipe count's own prompt is not due), two days after install.
        prefs.putBoolean("is_in_app_review_shown", true)
        prefs.putLong("app_install_time", System.currentTimeMillis() - 2 * 86_400_000L)
        prefs.putInt("sidebar_swipe_count_for_option2", 0)
        launcher.workspace.snapToPage(-1)
        assertNotNull(waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) })
        prefs.putBoolean("is_in_app_review_shown", false)
        prefs.putLong("app_install_time", 0L)
        close(controller)
    }

    /** On the second day, the first swipe reaching the count is due for both triggers (swipe count and day two): one review sheet opens. */
    @Test
    fun bothTriggersOnOneSwipeOpenOneReviewSheet() {
        TestRemoteConfig.use(mapOf("sidebar_enable_in_app_review" to true, "platform_minus_one_enable_in_app_rating" to 2,
            "in_app_rating_max_sidebar_swipe_count" to 1))
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        val prefs = PrefsHolder.getInstance(launcher).preferences as SharedPreferencesDataStore
        prefs.putLong("app_install_time", System.currentTimeMillis() - 2 * 86_400_000L)
        launcher.workspace.snapToPage(-1)
        val sheets = { launcher.supportFragmentManager.fragments.filterIsInstance<InAppReviewDialogFragment>() }
        waitFor { sheets().firstOrNull() }
        // Both triggers have posted by now: the swipe count's once it counted the swipe, the day two's at once.
        waitFor { sheets().firstOrNull()?.takeIf { prefs.getInt("sidebar_swipe_count", 0) == 1 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, sheets().size)
        prefs.putLong("app_install_time", 0L)
        close(controller)
    }

    // The page collects the process-wide navigation flows while its launcher lives.
    private fun close(controller: org.robolectric.android.controller.ActivityController<LawnchairLauncher>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(value: () -> Fragment?): Fragment? {
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value()
    }
}
