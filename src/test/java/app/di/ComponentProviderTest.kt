/*
 * Checks that the app's DI subcomponent, built at application start, returns the application from
 * its provider. A continue-listening row saved through one repository from createRepository is
 * read back through a second one.
 */
package app.di

import app.database.ContinueListeningEntity
import app.result.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentProviderTest {
    @Test
    fun appStartBuildsTheBibleRepositoriesOverOneDatabase() = runBlocking {
        val component = ComponentProvider.subcomponent!!
        assertSame(RuntimeEnvironment.getApplication(), component.applicationProvider.get())

        component.createRepository().saveContinueListening(ContinueListeningEntity(2, "Exodus", 3, "KJV", "kjv", 5, 10, 50, 2L))

        // The cast makes any non-success result fail here. first() takes the flow's current list,
        // which must hold only the saved book.
        val rows = (component.createRepository().getContinueListening() as SuccessResult).successVal.first()
        assertEquals(listOf("Exodus"), rows.map { it.bookName })
    }
}
