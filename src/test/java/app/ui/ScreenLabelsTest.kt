/*
 * Opens many of the app's screens under Robolectric: the launcher, search, help, weather, Bible
 * tabs, onboarding, settings dialogs, a survey, and the rating and review dialogs. For each screen
 * it idles the main looper and walks the window's view tree with check. check prints the tree and
 * records each visible tapped control that has no word or no size. Failures are collected rather
 * than asserted at once, so one test reports every wordless control across its screens.
 * eachControlHasAWord asserts the list is empty after each test.
 */
package app.ui

import abtest.TestRemoteConfig
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.UserManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceDialogFragmentCompat
import app.bible.data.BibleTestServer
import app.listen2.ListenFragment
import app.reader.search.SearchFragment
import app.ui.style.HomeTab
import com.welrovan.android.teltavo.presentation.highlights.ui.HighlightListActivity
import com.welrovan.android.teltavo.presentation.home.TeltaVoView
import com.welrovan.android.teltavo.presentation.search.SearchActivity as BibleSearchActivity
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity
import devotional.DevotionalFragment
import intents.IntentFactory
import org.robolectric.android.controller.ActivityController
import reader.mode.ListenReadingMode
import app.bible.data.BibleTestServer.Companion.waitFor
import app.bible.prefs.UserPreferenceSaver
import app.intents.Assertions
import app.reader2.ReaderFragment
import app.settings.FontSettingsFragment
import app.settings.ThemePickerFragment
import app.ui.binding.ColorSelectionBinding
import app.ui.model.DevotionalModel
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity
import kotlinx.coroutines.runBlocking
import app.gestures.GesturePickerDialog
import app.jalnenia.SurveyPointView
import app.launcher.dialog.FinishLauncherDialog
import app.launcher.dialog.FinishLauncherDialogTest
import app.onboarding3.DefaultScreenFragment
import app.onboarding3.DontMissOutFragment
import app.onboarding3.WelcomeFragment
import app.settings2.GridCustomizerFragment
import app.settings2.GridSizeDialogFragment
import app.settings2.ItemListDialogFragment
import app.settings2.LayoutDialogPreference
import app.settings2.ListDialogFragment
import app.settings2.PreferenceHost
import app.survey.DisplayEngine
import ch.android.launcher.instructions.sidebar_intro.SidebarIntroActivity
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.SurveySettings
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.welrovan.android.teltavo.presentation.discover.ui.ArticleVideoActivity
import com.welrovan.android.teltavo.presentation.discover.ui.ContinueListeningActivity
import com.welrovan.android.teltavo.presentation.discover.ui.ContinueReadingActivity
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity
import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity
import com.welrovan.android.teltavo.presentation.settings.ui.BibleSettingsActivity
import com.welrovan.android.teltavo.presentation.splash.ui.WelcomeOnBoardingActivity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import animation.PrefsHolder
import app.reader2.ColorSelectionSheet
import app.search3.SharedPreferencesDataStore
import app.teltavo.ui.HomeTabFragment
import app.ui.model.VerseUIModel
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import com.android.launcher3.allapps.AppsSearchActivity
import com.android.launcher3.help.page.HelpActivity
import com.android.launcher3.inappreview.InAppReviewDialogFragment
import com.android.launcher3.inappreview.InAppReviewRePromptBottomSheet
import com.android.launcher3.offboarding.OffboardingActivity
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screens that the jobs open, printed as a view tree with texts: each control that a user taps shows a
 * label or a word (its text, its own art's word, or a label inside it), and has a size.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLabelsTest {
    /**
     * JUnit makes a new instance for each test method, so this list holds only the current test's
     * failures until eachControlHasAWord asserts it.
     */
    private val failures = mutableListOf<String>()

    @Test
    fun launcherScreensShowAWordOnEachControl() {
        // setup runs create, start and resume; the check below idles five more times before
        // walking the tree.
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        idle()
        check(launcher)
        // Robolectric only records the started intent. It is taken with nextStartedActivity and
        // built by hand so the search screen can be checked.
        AppsSearchActivity.startActivity(launcher, 4, 100)
        check(Robolectric.buildActivity(AppsSearchActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get())
        check(Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(launcher)).setup().get())
        check(Robolectric.buildActivity(HelpActivity::class.java, HelpActivity.getIntent(launcher, "settings")).setup().get())
        // launchOffboarding starts its screen for a result, so the intent is read from
        // nextStartedActivityForResult instead.
        launcher.launchOffboarding()
        check(Robolectric.buildActivity(OffboardingActivity::class.java, shadowOf(launcher).nextStartedActivityForResult.intent).setup().get())
        check(Robolectric.buildActivity(WallpapersActivity::class.java).setup().get())
    }

    @Test
    fun weatherScreenShowsAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        // The weather screen is opened through its starter and then rebuilt from the recorded
        // intent, as with the search screen above.
        WeatherInfoActivity.startWeatherInfoActivity(app, "clockhome", "token1", 7, null, Intent.FLAG_ACTIVITY_NEW_TASK, "http://localhost:9/weather", "http://localhost:9/geo")
        check(Robolectric.buildActivity(WeatherInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
    }

    @Test
    fun biblePageAndItsVerseSheetShowAWordOnEachControl() {
        // From here on, any bindService call in this test throws SecurityException;
        // eachControlHasAWord turns this off again.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        // With show_sidebar_direct the launcher is expected to come up with a HomeTabFragment,
        // which the loop below waits for.
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup().get()
        // Waits up to 150 idles, about 15 s of looper time, for the home tab's binding. Unlike
        // waitFor it goes on to the check even if the binding never appears.
        for (i in 0 until 150) {
            if (launcher.supportFragmentManager.fragments.any { it is HomeTabFragment && it.binding != null }) break
            idle()
        }
        check(launcher)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val sheet = ColorSelectionSheet()
        sheet.arguments = Bundle().apply {
            // The sheet reads its verse from the parcelable stored under model.
            putParcelable("model", VerseUIModel(1, "In the beginning", "KJV", "1", 1, "1", 0, false, "#FCE4DB", "kjv", "Genesis", null, null, null, 98304))
        }
        sheet.show(host.supportFragmentManager, "bottom_sheet")
        idle()
        // A sheet lives in its own dialog window, so that window's decor view is walked rather
        // than the host's.
        check(sheet.requireDialog().window!!.decorView)
    }

    @Test
    fun bibleTabsSearchVersionPickerAndHighlightsShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        val devotional = """{"id": 5, "title": "Morning light", "imageMob": "http://localhost:1/a.png", "publishDate": "2026-12-01", "tags": "Hope", "content": ""}"""
        // Serves one devotional so the devotional tab has a row to wait for.
        val server = BibleTestServer(mapOf("/bible/devotional/list" to "[$devotional]"))
        // Controllers added here are destroyed in finally, and the server is stopped, even if a
        // wait times out.
        val screens = mutableListOf<ActivityController<*>>()
        try {
            server.serveTheComponent(app)
            shadowOf(app).setThrowInBindService(SecurityException())
            val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup().also { screens += it }.get()
            fun fragments() = launcher.supportFragmentManager.fragments
            waitFor { fragments().any { it is HomeTabFragment && it.binding != null } }
            // The Listen and devotional tabs, as their tabs open them in the page's pager.
            val pager = (launcher.sidebar.page as TeltaVoView).mainBinding!!.viewPager
            pager.currentItem = HomeTab.LISTEN.position
            waitFor { fragments().any { it is ListenFragment && it.binding != null } }
            check(launcher)
            pager.currentItem = HomeTab.DEVOTIONAL.position
            // The devotional tab is checked only once its list shows at least one row, the served
            // devotional.
            waitFor { fragments().filterIsInstance<DevotionalFragment>().any { (it.binding?.recyclerView?.childCount ?: 0) > 0 } }
            check(launcher)
            // The Bible search (the home tab's search icon), the version picker (the Listen tab's version) and the
            // highlights list (the Bible menu's row).
            val search = Robolectric.buildActivity(BibleSearchActivity::class.java, IntentFactory.searchIntent(app, null)).setup().also { screens += it }.get()
            // The search fragment is looked up with its class's simple name as tag, and the wait
            // is for its binding.
            waitFor { (search.supportFragmentManager.findFragmentByTag(SearchFragment::class.java.simpleName) as SearchFragment?)?.binding != null }
            check(search)
            val versions = Intent(app, BibleVersionOnboardingActivity::class.java).putExtra("versions_config", ListenReadingMode)
            check(Robolectric.buildActivity(BibleVersionOnboardingActivity::class.java, versions).setup().also { screens += it }.get())
            check(Robolectric.buildActivity(HighlightListActivity::class.java).setup().also { screens += it }.get())
        } finally {
            screens.forEach { it.destroy() }
            server.stop()
        }
    }

    @Test
    fun onboardingStepsIntroAndFinishSheetShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept so the screen can be paused, stopped and restarted around the
        // chooser's result.
        val onboarding = Robolectric.buildActivity(WelcomeOnBoardingActivity::class.java).setup()
        val screen = onboarding.get()
        // step returns the fragment in fragment_container. Each wait pairs it with a view of that
        // step, so the check runs on a laid-out step.
        fun step() = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
        waitFor { step() is WelcomeFragment && screen.findViewById<View>(R.id.heading_text) != null }
        check(screen)
        // Skip on the welcome step is expected to lead to the default-screen step.
        screen.findViewById<View>(R.id.skip_button).performClick()
        waitFor { step() is DefaultScreenFragment && screen.findViewById<View>(R.id.primary_button) != null }
        check(screen)
        screen.findViewById<View>(R.id.primary_button).performClick()
        // The primary button starts an activity for a result, which Robolectric only records; the
        // wait is for that record.
        waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(screen).nextStartedActivityForResult
        // The result is delivered while the screen is stopped, and the screen is then restarted,
        // as when a user comes back from the chooser. A cancelled result must move onboarding to
        // DontMissOutFragment.
        onboarding.pause().stop()
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        onboarding.restart().start().resume()
        waitFor { step() is DontMissOutFragment && screen.findViewById<View>(R.id.secondary_button) != null }
        check(screen)

        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val intro = Robolectric.buildActivity(SidebarIntroActivity::class.java).setup().get()
        waitFor { intro.sidebarIntroViewModel.liveData.value != null }
        check(intro)
        // The user is marked as not an admin before the host from FinishLauncherDialogTest is
        // built. That host is expected to show FinishLauncherDialog under the tag
        // FinishLauncherDialog.
        shadowOf(app.getSystemService(UserManager::class.java)).setIsAdminUser(false)
        val host = Robolectric.buildActivity(FinishLauncherDialogTest.Host::class.java).also { it.get().setTheme(R.style.AppTheme_NoActionBar) }.setup().get()
        idle()
        check((host.supportFragmentManager.findFragmentByTag("FinishLauncherDialog") as FinishLauncherDialog).requireDialog().window!!.decorView)
    }

    @Test
    fun bibleMenuSettingsNotesAndListsShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        // Binding the custom tabs service fails in Robolectric from here, so the screens below go
        // on without that service.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        check(Robolectric.buildActivity(HamburgerMenuActivity::class.java).setup().get())
        check(Robolectric.buildActivity(BibleSettingsActivity::class.java).setup().get())
        val verse = VerseUIModel(16, "For God so loved the world", "KJV", "43", 3, "16", 0, false, "#D6F1E7", "kjv", "John", null, null, null, 98304)
        check(Robolectric.buildActivity(NoteDetailActivity::class.java, Intent(app, NoteDetailActivity::class.java).putExtra("model", verse)).setup().get())
        check(Robolectric.buildActivity(ContinueReadingActivity::class.java).setup().get())
        // From here every bind throws, before the continue-listening screen is built.
        shadowOf(app).setThrowInBindService(SecurityException())
        check(Robolectric.buildActivity(ContinueListeningActivity::class.java).setup().get())
        // The article-video screen is checked twice: once with source set to article and once with
        // no extras.
        check(Robolectric.buildActivity(ArticleVideoActivity::class.java, Intent(app, ArticleVideoActivity::class.java).putExtra("source", "article")).setup().get())
        check(Robolectric.buildActivity(ArticleVideoActivity::class.java).setup().get())
    }

    @Test
    fun readTabItsSheetsAndTheDevotionalReaderShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        val devotional = """"id": 5, "title": "Morning light", "imageMob": "http://localhost:1/a.png", "publishDate": "2026-12-01", "tags": "Hope""""
        // Serves one chapter holding one verse, a chapter count of 50 and one devotional body.
        // This gives both the reader list and the devotional reader content to wait for.
        val server = BibleTestServer(mapOf(
            "/bible/getChapter" to """[{"id": 1, "b": 1, "c": 1, "v": 1, "t": "In the beginning God created the heaven and the earth."}]""",
            "/bible/getChapterCount" to """{"chapterCount": 50}""",
            "/bible/devotional/content" to """[{$devotional, "content": "<p>Grace for today</p>"}]"""))
        server.serveTheComponent(app)
        // Runs blocking so the version preferences are in place before the reader is created.
        runBlocking { UserPreferenceSaver.initVersionPrefs() }
        shadowOf(app).setThrowInBindService(SecurityException())
        val screens = mutableListOf<ActivityController<*>>()
        // Two views are apart when their visible rectangles on screen do not intersect.
        // Rect.intersects needs real overlap, so a back icon spanning 0 to 48 and a button
        // spanning 48 to 96 count as apart.
        fun apart(a: View, b: View) = Rect().also { a.getGlobalVisibleRect(it) }.let { !Rect.intersects(it, Rect().also { r -> b.getGlobalVisibleRect(r) }) }
        try {
            // The Read tab as the Bible pager makes it: a long-pressed verse opens the verse sheet, whose every colour
            // shows; the font button opens the text settings, whose every size shows and whose font opens the font list.
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
            val reader = ReaderFragment()
            // commitNow attaches the reader at once; its list is then awaited until position 0 has
            // a holder.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, reader).commitNow()
            waitFor { reader.binding?.listView?.findViewHolderForAdapterPosition(0) != null }
            check(host)
            (reader.binding!!.listView.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performLongClick()
            // The long click on the first row's first child opens the verse sheet under the tag
            // bottom_sheet in the reader's child fragment manager. It is read through a lambda
            // because the sheet only appears later.
            val verse = { reader.childFragmentManager.findFragmentByTag("bottom_sheet") as ColorSelectionSheet? }
            waitFor { verse()?.view != null }
            idle()
            check(verse()!!.requireDialog().window!!.decorView)
            // The sheet's colour list must lay out 7 rows.
            assertEquals(7, DataBindingUtil.getBinding<ColorSelectionBinding>(verse()!!.requireView())!!.recyclerView.childCount)
            // dismissNow removes the sheet at once, so the font button is tapped with no sheet
            // over it.
            verse()!!.dismissNow()
            reader.binding!!.actionImage.performClick()
            // Runs the transaction the font button queued, so the text settings fragment can be
            // found by tag right away.
            reader.childFragmentManager.executePendingTransactions()
            val text = reader.childFragmentManager.findFragmentByTag("reader_text_settings") as FontSettingsFragment
            waitFor { text.binding.listView.childCount > 0 && text.binding.titleView.text.isNotBlank() }
            check(text.requireDialog().window!!.decorView)
            // The size list must lay out 5 rows.
            assertEquals(5, text.binding.listView.childCount)
            // Tapping the title opens the font list as a child of the text settings, under
            // reader_font_list.
            text.binding.titleView.performClick()
            val fonts = { text.childFragmentManager.findFragmentByTag("reader_font_list") as ThemePickerFragment? }
            waitFor { (fonts()?.binding?.listView?.childCount ?: 0) > 0 }
            check(fonts()!!.requireDialog().window!!.decorView)

            // The devotional reader, as the devotional tab opens it: back, amen and the text lie apart.
            val model = DevotionalModel("Morning light", "", null, "http://localhost:1/a.png", "2026-12-01", "Hope", null, 5)
            // Assertions.newIntent builds the reader's intent from the model. The page is awaited
            // until the served content text appears in title_text.
            val page = Robolectric.buildActivity(DevotionalReaderActivity::class.java, Assertions.newIntent(app, model)).setup().also { screens += it }.get()
            waitFor { page.findViewById<TextView?>(R.id.title_text)?.text?.contains("Grace for today") == true }
            check(page)
            val (back, amen, body) = listOf(R.id.icon_view, R.id.favorite_button, R.id.title_text).map { page.findViewById<View>(it) }
            // Three intersect tests cover every pair of the three views.
            assertTrue(apart(back, amen) && apart(back, body) && apart(amen, body))
        } finally {
            // Each controller is paused and stopped before it is destroyed, the lifecycle order an
            // activity goes through.
            screens.forEach { it.pause().stop().destroy() }
            server.stop()
        }
    }

    @Test
    fun launcherSettingsItsDialogsAndSurveyShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        // The grid customizer is opened inside SettingsActivity by naming its fragment class in
        // the fragment extra.
        val grid = Intent(app, SettingsActivity::class.java).putExtra("fragment", GridCustomizerFragment::class.java.name)
        check(Robolectric.buildActivity(SettingsActivity::class.java, grid).setup().get())
        val settings = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // PreferenceHost is attached to a themed AppCompat host. Each dialog preference below is
        // added to its screen and clicked to bring up its dialog.
        val preferences = PreferenceHost()
        settings.supportFragmentManager.beginTransaction().add(android.R.id.content, preferences).commitNow()
        // Each preference is paired with a factory for its dialog; the preference key ties the two
        // together through preferences.dialogs.
        val dialogs = mapOf<Preference, () -> PreferenceDialogFragmentCompat>(
            SingleDimensionGridSizePreference(settings, null).apply { key = "pref_rows" } to { GridSizeDialogFragment() },
            LayoutDialogPreference(settings, R.layout.preference_dialog_list).apply { key = "pref_feed" } to { ListDialogFragment() },
            LayoutDialogPreference(settings, R.layout.preference_dialog_list).apply { key = "pref_weather_icons" } to { ItemListDialogFragment() },
            LayoutDialogPreference(settings, R.layout.preference_dialog_gestures).apply { key = "pref_gesture_test" } to { GesturePickerDialog() })
        for ((preference, dialog) in dialogs) {
            preferences.dialogs[preference.key] = dialog
            preferences.preferenceScreen.addPreference(preference)
            preference.performClick()
            idle()
            // Each dialog shows under the tag dialog. dismissNow removes it before the next
            // preference is clicked, so the next lookup finds the new one.
            val shown = settings.supportFragmentManager.findFragmentByTag("dialog") as PreferenceDialogFragmentCompat
            check(shown.requireDialog().window!!.decorView)
            shown.dismissNow()
        }

        // A one-question smiley-scale survey with two faces whose answer ids come from 10L + i,
        // giving 10 and 11. It also has a colour scheme and a Send submit text.
        val survey = Survey("s1", "Launcher feedback", listOf(SurveyQuestionSurveyPoint(1, "How do you like the launcher?", "Tap a face", "smiley_scale", true,
            listOf("Unsatisfied", "Happy").mapIndexed { i, face -> QuestionPointAnswer(10L + i, face) }, SurveyPointSmileyScaleSettings("Not at all", "Very much"))),
            MicroColorScheme(0xFF102030.toInt(), 0xFFFFEE00.toInt(), 0xFF00FF88.toInt(), 0xFF00AA00.toInt()), SurveySettings(false, SurveyMessages(submitText = "Send")))
        // The survey is started on DisplayEngine before SurveyPointView is attached, and the view
        // is then expected to show it.
        DisplayEngine().start(survey)
        val surveyHost = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        surveyHost.supportFragmentManager.beginTransaction().add(android.R.id.content, SurveyPointView()).commitNow()
        check(surveyHost)
    }

    @Test
    fun ratingReviewFeedbackDialogsAndTheNotchShowAWordOnEachControl() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setThrowInBindService(SecurityException())
        // The swipe count lives in the application's preferences; the factory keeps the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The features are switched on, with thresholds of one swipe and zero active days, so each
        // dialog can come up within this test.
        TestRemoteConfig.use(mapOf("enable_sidebar_notch" to true, "sidebar_enable_in_app_review" to true, "in_app_rating_max_sidebar_swipe_count" to 1,
            "enable_positive_reprompt" to true, "positive_reprompt_offset" to 1, "positive_reprompt_limit" to 1,
            "Five_Star_Ratings_Type" to 1, "Five_Star_Ratings_Min_Swipes" to 1, "Five_Star_Ratings_Min_Active_Days" to 0))
        try {
            // Opening on the sidebar is expected to bring the in-app rating dialog, found by its
            // tag ##InAppRatingDialog##.
            val page = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup()
            waitFor { page.get().supportFragmentManager.findFragmentByTag("##InAppRatingDialog##") != null }
            check((page.get().supportFragmentManager.findFragmentByTag("##InAppRatingDialog##") as DialogFragment).requireDialog().window!!.decorView)
            // This launcher is torn down before a second one is set up for the notch and
            // InAppReviewDialogFragment.
            page.pause().stop().destroy()

            val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
            val launcher = controller.get()
            idle()
            // The notch opens the sidebar through a touch listener, which check() cannot see: it needs its word too.
            val notch = launcher.findViewById<View>(R.id.ll_parent_notch)
            check(notch)
            if (notch.visibility != View.VISIBLE || word(notch) == null) failures += "the sidebar notch shows no word"
            // Snapping to page -1 serves as the sidebar swipe that brings
            // InAppReviewDialogFragment.
            launcher.workspace.snapToPage(-1)
            waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) != null }
            val review = launcher.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) as InAppReviewDialogFragment
            check(review.requireDialog().window!!.decorView)
            // Tapping dislike switches the dialog to feedback. The wait is for feedbackBinding,
            // and the same window is then checked again.
            review.binding.ivDislike.performClick()
            waitFor { review.feedbackBinding != null }
            check(review.requireDialog().window!!.decorView)
            review.dismiss()
            // A promoter's next swipe brings the positive re-prompt.
            (PrefsHolder.getInstance(launcher).preferences as SharedPreferencesDataStore).putBoolean("isPromoter", true)
            launcher.workspace.snapToPage(-1)
            waitFor { launcher.supportFragmentManager.findFragmentByTag(InAppReviewRePromptBottomSheet.TAG) != null }
            check((launcher.supportFragmentManager.findFragmentByTag(InAppReviewRePromptBottomSheet.TAG) as InAppReviewRePromptBottomSheet).requireDialog().window!!.decorView)
            controller.pause().stop().destroy()
        } finally {
            // Cleared in finally so these remote values do not reach later tests, even after a
            // failure.
            TestRemoteConfig.clear()
        }
    }

    private fun idle() {
        // Advances the main looper's clock by 100 ms, running the tasks that fall due, then sleeps
        // 20 ms so background threads can hand back their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun check(activity: Activity) {
        // Five idles, about 500 ms of looper time, let late results lay out before the window is
        // walked.
        repeat(5) { idle() }
        check(activity.window.decorView)
    }

    /** Prints the tree and fails on each shown control that is tapped but shows no word. */
    private fun check(root: View) {
        val tree = StringBuilder()
        val wordless = mutableListOf<String>()
        // label is the parent's own word, passed down one level, so art or an area can take it.
        fun walk(view: View, indent: String, label: String?) {
            // A hidden view and everything under it are left out of both the tree and the
            // failures.
            if (view.visibility != View.VISIBLE) return
            // A view with an id prints as #name. An id with no resource entry throws, and
            // runCatching turns that into no name.
            val name = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
            val own = word(view)
            val tapped = view.isClickable || view.hasOnClickListeners()
            // Each line shows the class, the id, [tap] if the view is clickable or has a click
            // listener, and (no size) for a tapped view of zero width or height. A quoted word
            // follows for a leaf, or for a group whose content description is that word.
            tree.append(indent).append(view.javaClass.simpleName).append(name).append(if (tapped) " [tap]" else "").append(if (tapped && (view.width == 0 || view.height == 0)) " (no size)" else "")
                .append(if (own != null && (view !is ViewGroup || view.contentDescription == own)) " \"$own\"" else "").append('\n')
            // A text control needs its own word; art (a bare check box or switch too) or an area may take the label
            // beside it (the first word in its parent). Outside a sheet (touch_outside) is no control, nor a list (its rows are).
            // A tapped group takes it only when art shows inside it; a tapped view with no size shows nothing.
            val shown = own ?: if (view is TextView && view !is CompoundButton || (view is ImageView && view.drawable == null && view.background == null) ||
                (view is ViewGroup && !hasArt(view))) null else label
            // For example, a tapped ImageView with a drawable and no description has no word of
            // its own but shows its parent's label, and passes. A tapped TextView with blank text
            // and no hint gets no label and fails.
            if (tapped && (shown == null || view.width == 0 || view.height == 0) && !name.startsWith("#touch_outside") && view !is AdapterView<*>)
                wordless += view.javaClass.simpleName + name
            // Children get this view's own word as their label, not their grandparent's. If this
            // view has none, they get null.
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), "$indent  ", own)
        }
        walk(root, "", null)
        println(tree)
        // Failures keep the whole tree, so the report shows where each wordless control sits.
        if (wordless.isNotEmpty()) failures += "$wordless in\n$tree"
    }

    @After
    fun eachControlHasAWord() {
        // The bind-service throw that several tests set is turned off before the assert, so it is
        // reset even when the assert fails.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
        assertEquals("controls without a word", emptyList<String>(), failures)
    }

    /**
     * True when a visible ImageView with a drawable sits anywhere under the group, nested groups
     * included; backgrounds do not count as art.
     */
    private fun hasArt(group: ViewGroup): Boolean = (0 until group.childCount).map { group.getChildAt(it) }.any {
        it.visibility == View.VISIBLE && (it is ImageView && it.drawable != null || it is ViewGroup && hasArt(it))
    }

    /** What a user reads on the view: its text, the word of its art, or the first such word inside it. */
    private fun word(view: View): String? = when {
        view.visibility != View.VISIBLE -> null
        // The order matters: text wins over hint, and hint wins over a description. A text view's
        // description counts only when it shows a compound drawable.
        view is TextView && view.text.isNotBlank() -> view.text.toString()
        view is TextView && !view.hint.isNullOrBlank() -> view.hint.toString()
        view is TextView && view.compoundDrawables.any { it != null } && !view.contentDescription.isNullOrBlank() -> view.contentDescription.toString()
        // A view that is not a text view uses its content description only when it shows
        // something, either an ImageView drawable or any background.
        view !is TextView && (view is ImageView && view.drawable != null || view.background != null) && !view.contentDescription.isNullOrBlank() ->
            view.contentDescription.toString()
        // A group not caught above takes the first word found depth-first among its visible
        // children.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { word(view.getChildAt(it)) }
        else -> null
    }
}
