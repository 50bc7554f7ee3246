/*
 * Checks how VersionsViewModel turns the versions use case's answer into the version picker's
 * rows. Each call of shown sends the same three responses through an ActionDispatcher of kind 25
 * into the view model, drains the main looper, and reads versionsLiveData. AppHelper.cachedList is
 * static state: the test sets it and the @After method clears it, so the listen-mode case sees
 * only the versions named there.
 */
package reader.viewmodel

import android.os.Looper
import app.bible.inject.BibleServiceProvider
import app.di.ComponentProvider
import app.factory.SwitchingProvider
import app.ui.ActionDispatcher
import app.ui.model.VersionsUIModel
import app.ui.style.AppHelper
import com.welrovan.android.teltavo.data.models.VersionsResponseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.mode.ListenReadingMode

/** The version picker's list: the versions use case's answer, as VersionsViewModel hands it to its dispatcher. */
@RunWith(RobolectricTestRunner::class)
class VersionListTest {
    // Built the way the Bible component builds it: the versions use case (kind 15) into the view model (kind 18).
    private val viewModel = SwitchingProvider(BibleServiceProvider(ComponentProvider.subcomponent!!, 15), 18).get() as VersionsViewModel
    /**
     * The WEB title ends in \r\n and the list is not in title order, so the assertions below show
     * that titles are trimmed and that rows are sorted.
     */
    private val answer = listOf(
        VersionsResponseModel("t1", "WEB", "World English Bible\r\n", "english"),
        VersionsResponseModel("t2", "KJV", "King James Version", "english"),
        VersionsResponseModel("t3", "ASV", "American Standard Version", "english"),
    )

    @After
    fun forgetAudioVersions() { AppHelper.cachedList = null }

    private fun shown(picked: String): List<VersionsUIModel> {
        ActionDispatcher(25, viewModel, VersionsUIModel("", picked, false, false, 0, "")).invoke(answer)
        // The result is read only after the looper is idle, so the value dispatched above is
        // already in versionsLiveData when the !! is applied.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.versionsLiveData.value!!
    }

    @Test
    fun versionsAreSortedByTitleWithThePickedOneSelected() {
        AppHelper.cachedList = listOf("KJV")
        val versions = shown("kjv")
        assertEquals(listOf("American Standard Version", "King James Version", "World English Bible"), versions.map { it.title })
        // The picked "kjv" selects the KJV row, which is second after sorting by title.
        assertEquals(listOf(false, true, false), versions.map { it.versionSelected })
        assertEquals(listOf(0, 1, 2), versions.map { it.index })

        viewModel.readingMode = ListenReadingMode
        // With ListenReadingMode set, the same answer yields only the KJV row, the one version
        // named in AppHelper.cachedList.
        assertEquals(listOf("kjv"), shown("kjv").map { it.abbreviation })
    }
}
