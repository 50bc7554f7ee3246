package com.welrovan.android.teltavo.presentation.home

import abtest.TestRemoteConfig
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.preferences.PreferenceStore
import kotlinx.coroutines.runBlocking
import app.flow.NavigationDispatcher
import app.flow.PlanSelectedEvent
import app.flow.ReminderEvent
import app.reader2.ReaderFragment
import app.teltavo.ui.HomeTabFragment
import app.ui.model.VerseUIModel
import app.ui.style.HomeTab
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.android.launcher3.inapprating.InAppRatingDialog
import com.welrovan.android.shortcuts.id.IndividualIdentifier
import devotional.DevotionalFragment
import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity
import com.welrovan.android.teltavo.presentation.highlights.ui.NoteDetailActivity
import com.welrovan.android.teltavo.presentation.search.SearchActivity
import com.welrovan.android.teltavo.presentation.splash.ui.WelcomeOnBoardingActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher's sidebar page: a first start opens its welcome screen; opened, it shows the Bible's home tab, whose search bar opens the Bible search and whose menu button the drawer; a picked note opens the note screen and its share the share sheet; a notification's deep link opens it on that tab; the Read tab's first tour starts the spotlight tutorial. */
@RunWith(RobolectricTestRunner::class)
class TeltaVoViewTest {
    @After
    fun unbind() {
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(null)
        TestRemoteConfig.clear()
    }

    @Test
    fun theOpenedSidebarShowsTheHomeTabWhoseBarOpensSearchAndTheDrawer() {
        val controller = openSidebar()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        // A first start (on-boarding not complete) opens the page's welcome screen.
        assertEquals(WelcomeOnBoardingActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)

        val home = homeTab(launcher)
        assertEquals(0, page.mainBinding!!.viewPager.currentItem)
        // The page's start reads the first start's book from the remote config's default (PreferenceResetTask).
        assertEquals("Genesis", waitFor { app.ui.style.AppHelper.defaultBook }.bookName)

        home.binding!!.searchBar.rightIcon.performClick()
        assertEquals(SearchActivity::class.java.name, waitFor { shadowOf(launcher).nextStartedActivity }.component!!.className)
        home.binding!!.searchBar.leftIcon.performClick()
        assertEquals(HamburgerMenuActivity::class.java.name, waitFor { shadowOf(launcher).nextStartedActivity }.component!!.className)
        // A note picked in the notes card (NotesCardFragment sends it) opens in the note screen.
        val verse = VerseUIModel(16, "For God so loved the world", "KJV", "43", 3, "16", 0, false, "#D6F1E7", "kjv", "John", null, null, null, 98304)
        NavigationDispatcher.emitEvent(PlanSelectedEvent(verse))
        val note = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(NoteDetailActivity::class.java.name, note.component!!.className)
        assertEquals(verse, note.getParcelableExtra<VerseUIModel>("model"))
        // Its share (the notes card's menu sends ReminderEvent) opens the share sheet with the verse and its reference.
        NavigationDispatcher.emitEvent(ReminderEvent(verse))
        val share = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("\"For God so loved the world\" John 3:16"))
        close(controller)
    }

    @Test
    fun theDevotionalNotificationsDeepLinkOpensThePageOnItsTab() {
        val controller = openSidebar()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        homeTab(launcher)
        // The running launcher gets the tap of DevotionalNotificationPoster's notification (through the manifest's deep-link alias).
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("media://minus_one?feature_type=teltavo&tab=drasatra&sub_tab=drasatra")))

        waitFor { page.mainBinding?.viewPager?.currentItem?.takeIf { it == HomeTab.DEVOTIONAL.position } }
        assertEquals(HomeTab.DEVOTIONAL.position, page.mainBinding!!.viewPager.currentItem)
        // The tab's list is inflated off the main thread: closed only once it is in.
        waitFor { launcher.supportFragmentManager.fragments.filterIsInstance<DevotionalFragment>().firstOrNull()?.binding }
        close(controller)
    }

    @Test
    fun theDevotionalReminderStartingTheLauncherOpensThePageOnItsTab() {
        // The tap starts the launcher: the link comes before the page is built.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("media://minus_one?feature_type=teltavo&tab=drasatra&sub_tab=drasatra"))).setup()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        assertEquals(HomeTab.DEVOTIONAL.position, waitFor { page.mainBinding?.viewPager?.currentItem?.takeIf { it == HomeTab.DEVOTIONAL.position } })
        waitFor { launcher.supportFragmentManager.fragments.filterIsInstance<DevotionalFragment>().firstOrNull()?.binding }
        close(controller)
    }

    @Test
    fun thePlayersNotificationDeepLinksOpenTheReaderAndTheListenTabAtTheirChapter() {
        val controller = openSidebar()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        homeTab(launcher)
        // The link BibleMediaDescriptionAdapter puts on the player's notification while reading Exodus 3.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("media://minus_one?feature_type=teltavo&tab=read&sub_tab=reader&versionId=kjv&bookId=2&chapterId=3&verseId=1&source=notification")))

        val reader = waitFor {
            launcher.supportFragmentManager.fragments.filterIsInstance<ReaderFragment>().firstOrNull()
                ?.readerViewModel?.currentReader?.takeIf { it.bookId == 2 && it.chapterId == 3 }
        }
        assertEquals("kjv", reader.abbreviation)
        assertEquals(HomeTab.READ.position, page.mainBinding!!.viewPager.currentItem)
        // Its link while listening opens the Listen tab on that chapter.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("media://minus_one?feature_type=teltavo&tab=listen&sub_tab=listener&versionId=kjv&bookId=2&chapterId=3&verseId=1&source=notification")))
        waitFor { page.commonViewModel?.ongoingListenModel?.uniqueId?.takeIf { it == "kjv:2:3" } }
        assertEquals(HomeTab.LISTEN.position, waitFor { page.mainBinding?.viewPager?.currentItem?.takeIf { it == HomeTab.LISTEN.position } })
        close(controller)
    }

    @Test
    fun theListenShortcutOpensThePageOnTheListenTab() {
        val controller = openSidebar()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        homeTab(launcher)
        // The home screen's Listen shortcut, as the page makes it for the device config's BIBLE_LISTEN; a tap sends its intent.
        val shortcut = runBlocking { page.getFlavourShortcut(IndividualIdentifier.BIBLE_LISTEN) }!!
        assertEquals(2344L, shortcut.id)
        launcher.sidebar.hideSidebar()
        controller.newIntent(shortcut.intent)

        assertEquals(HomeTab.LISTEN.position, waitFor { page.mainBinding?.viewPager?.currentItem?.takeIf { it == HomeTab.LISTEN.position } })
        assertTrue(launcher.sidebar.isOpen)
        close(controller)
    }

    @Test
    fun theListenShortcutStartingTheLauncherOpensThePageOnTheListenTab() {
        // The tap starts the launcher: the shortcut's action comes before the page is built.
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java,
            Intent("com.android.launcher.action_sidebar_handler").putExtra("sidebar_action", "listen_tab")).setup()
        val page = controller.get().sidebar.page as TeltaVoView
        assertEquals(HomeTab.LISTEN.position, waitFor { page.mainBinding?.viewPager?.currentItem?.takeIf { it == HomeTab.LISTEN.position } })
        assertTrue(controller.get().sidebar.isOpen)
        close(controller)
    }

    @Test
    fun theReadTabsFirstTourStartsTheSpotlightTutorial() {
        // A first start: the tour not yet shown (the store may keep an earlier test's page's answer).
        runBlocking { PreferenceStore.putBoolean("should_show_reader_tutorial", true).join() }
        val controller = openSidebar()
        val launcher = controller.get()
        val page = launcher.sidebar.page as TeltaVoView
        homeTab(launcher)
        val coordinator = page.mainBinding!!.coordinator
        val before = coordinator.childCount

        // The Read tab shows the chapter the page seeded (SaveChapterUseCase), scrolls to its verse and sends its tour's targets.
        page.mainBinding!!.viewPager.currentItem = HomeTab.READ.position
        waitFor { coordinator.childCount.takeIf { it > before && page.homeViewmodel?.shouldShowSpotlight == false } }
        assertEquals(before + 1, coordinator.childCount)
        close(controller)
    }

    @Test
    fun theFiveStarRatingPromptOpensOnce() {
        // The prompt is on from the first swipe and the first day.
        TestRemoteConfig.use(mapOf("Five_Star_Ratings_Type" to 1, "Five_Star_Ratings_Min_Swipes" to 1, "Five_Star_Ratings_Min_Active_Days" to 0))
        // The launcher's view model records the prompt in its application's preferences; AndroidViewModelFactory
        // keeps the JVM's first Robolectric application, whose preferences earlier tests used.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = openSidebar()
        val launcher = controller.get()
        homeTab(launcher)
        val prompt = { launcher.supportFragmentManager.fragments.filterIsInstance<InAppRatingDialog>().firstOrNull() }
        // Each opening of the sidebar counts a swipe, once the page's view model is in (the start's opening may come before it).
        if (within(20, prompt) == null) {
            launcher.sidebar.hideSidebar()
            launcher.sidebar.showSidebar()
        }
        assertTrue(waitFor(prompt).requireDialog().findViewById<View>(R.id.notNowBtn).performClick())
        // Once shown ("Not now"), a later swipe opens it no more, nor does the page built again when the launcher is recreated (a configuration change keeps its view models).
        launcher.sidebar.hideSidebar()
        launcher.sidebar.showSidebar()
        assertNull(within(30, prompt))
        controller.recreate()
        controller.get().sidebar.hideSidebar()
        controller.get().sidebar.showSidebar()
        assertNull(within(30) { controller.get().supportFragmentManager.fragments.filterIsInstance<InAppRatingDialog>().firstOrNull() })
        close(controller)
    }

    /**
     * Starts the launcher on its opened sidebar, as the launcher's Bible shortcut opens it. Robolectric has no
     * player service to bind: the page's player connection fails, as without one.
     */
    private fun openSidebar(): ActivityController<LawnchairLauncher> {
        shadowOf(RuntimeEnvironment.getApplication()).setThrowInBindService(SecurityException())
        return Robolectric.buildActivity(LawnchairLauncher::class.java, Intent().putExtra("show_sidebar_direct", true)).setup()
    }

    /** The page's Home tab, once it is in. */
    private fun homeTab(launcher: LawnchairLauncher) =
        waitFor { launcher.supportFragmentManager.fragments.filterIsInstance<HomeTabFragment>().firstOrNull()?.takeIf { it.binding != null } }

    /** Closes the launcher: the page's collectors of the process-wide navigation flows end with it. */
    private fun close(controller: ActivityController<LawnchairLauncher>) {
        controller.pause().stop().destroy()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    /** The value once it is there, or null after [rounds] rounds of the main looper. */
    private fun <T> within(rounds: Int, value: () -> T?): T? {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun <T> waitFor(value: () -> T?): T = within(150, value) ?: value() ?: throw AssertionError("timeout")
}
