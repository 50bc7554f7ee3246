package com.welrovan.android.teltavo.presentation.discover.ui

import app.bible.data.BibleTestServer.Companion.waitFor
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bridge2.LambdaDispatcher
import app.flow.ActionEvent
import app.flow.NavigationDispatcher
import app.flow.ReaderContentEvent
import app.teltavo.ui.HomeTabArticlesFragment
import app.teltavo.ui.VideosSectionFragment
import app.ui.binding.ArticleItemBinding
import app.ui.binding.VideoItemBinding
import com.welrovan.android.teltavo.data.models.ArticlesResponseModel
import com.welrovan.android.teltavo.data.models.VideosResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The articles and videos screen: opened from articles it lists the articles, and a tapped one asks
 * the Bible page to open its page; otherwise it lists the videos, a tapped one asks for its video,
 * and the toolbar icon goes back. The bundled lists are empty here, so each list is handed to the
 * use case's success callback (LambdaDispatcher kinds 15 and 18) as the app data would give it, once the screen's own load is in.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleVideoActivityTest {
    private val events = CopyOnWriteArrayList<Any?>()
    private val listener = CoroutineScope(Dispatchers.Unconfined).apply {
        launch { NavigationDispatcher.effectFlow.collect { events.add(it) } }
    }

    private var screen: ActivityController<ArticleVideoActivity>? = null

    /** Other tests' Bible pages still collect the events and open a tapped article in a custom tab: no browser here. */
    @Before
    fun noBrowser() = shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")

    /** The Bible page's other collectors (other tests' screens) get the events too: let them finish, and close the screen. */
    @After
    fun stop() {
        listener.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        screen?.destroy()
    }

    private fun firstRow(rows: RecyclerView) =
        rows.also { list -> waitFor { list.findViewHolderForAdapterPosition(0) != null } }.findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun listsTheArticlesAndOpensATappedOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleVideoActivity::class.java).putExtra("source", "article")
        val activity = Robolectric.buildActivity(ArticleVideoActivity::class.java, intent).setup().also { screen = it }.get()
        val fragment = activity.supportFragmentManager.fragments.single() as HomeTabArticlesFragment
        // The screen's own load (the bundled list) comes first, so that it can't replace the list handed on below.
        waitFor { fragment.viewModel.articlesState.value != null }
        LambdaDispatcher(fragment.viewModel, 15).invoke(listOf(
            ArticlesResponseModel("Walking in faith", "Faith", "Daily Word", "Faith", "", "https://articles.test/faith")))

        DataBindingUtil.getBinding<ArticleItemBinding>(firstRow(fragment.binding.resultsList))!!.mboundView2.performClick()
        waitFor { events.any { it is ActionEvent } }
        assertEquals("https://articles.test/faith", events.filterIsInstance<ActionEvent>().single().action.url)
    }

    @Test
    fun listsTheVideosOpensATappedOneAndGoesBack() {
        val activity = Robolectric.buildActivity(ArticleVideoActivity::class.java).setup().also { screen = it }.get()
        val fragment = activity.supportFragmentManager.fragments.single() as VideosSectionFragment
        waitFor { fragment.viewModel.videosState.value != null }
        LambdaDispatcher(fragment.viewModel, 18).invoke(listOf(
            VideosResponseModel("Psalm 23 read aloud", "Psalms", "Bible Videos", "Psalms", "", "https://videos.test/psalm-23")))

        DataBindingUtil.getBinding<VideoItemBinding>(firstRow(fragment.binding.recyclerView))!!.contentLayout.performClick()
        waitFor { events.any { it is ReaderContentEvent } }
        assertEquals("https://videos.test/psalm-23", events.filterIsInstance<ReaderContentEvent>().single().content.videoUrl)

        fragment.binding.imageView.performClick()
        assertTrue(activity.isFinishing)
    }
}
