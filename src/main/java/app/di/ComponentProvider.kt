package app.di

import android.app.Application
import android.content.Context
import app.bible.data.BibleRepository
import app.bible.inject.BibleAppComponent
import app.bible.inject.RepositoryComponent
import app.factory.ConfigProvider
import app.survey.sync.BibleRemoteDataSource
import modules.Serializer

/**
 * Builds and keeps the Bible reader's object graph: the RepositoryComponent (subcomponent) with
 * its providers set, built on first use from the application context. The application builds it
 * at start and TeltaVoView clears it when the page is destroyed, after which the next call builds
 * it again. The BibleAppComponent over it (getComponent) maps each view model to its provider.
 */
object ComponentProvider {
    @JvmField
    var subcomponent: RepositoryComponent? = null

    /** The repository component with its providers set, or null when there is no application. */
    @JvmStatic
    @Synchronized
    fun findComponent(context: Context): RepositoryComponent? {
        // Kept while it belongs to this application (a test's new application gets its own).
        subcomponent?.takeIf { it.scopeHolder.application === context.applicationContext }?.let { return it }
        val application = context.applicationContext as? Application ?: return null
        val module = ConfigProvider(application)
        val api by lazy { module.provideBibleApi() }
        val remote by lazy { BibleRemoteDataSource(application, api) }
        val reader by lazy { BibleRepository(application, api) }
        val player by lazy { module.providePlayerController(remote) }
        val database by lazy { module.provideDatabase() }
        val component = RepositoryComponent()
        component.scopeHolder = module
        component.applicationProvider = provider { application }
        component.databaseProvider = provider { database }
        component.notesProvider = provider { remote }
        component.readerProvider = provider { reader }
        component.highlightProvider = provider { player }
        subcomponent = component
        return component
    }

    @JvmField
    var instance: BibleAppComponent? = null

    /** The app's component over the current repository component, or null when there is no application. */
    @JvmStatic
    @Synchronized
    fun getComponent(context: Context): BibleAppComponent? {
        val repository = findComponent(context) ?: return null
        instance?.takeIf { it.repositoryComponent === repository }?.let { return it }
        return BibleAppComponent(Serializer(), repository).also { instance = it }
    }

    private fun provider(create: () -> Any): Eb.b_2 = object : Eb.b_2 {
        override fun get(): Any = create()
    }
}
