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
 * Builds and keeps the Bible reader's object graph: one RepositoryComponent (subcomponent) with
 * its providers set, and the BibleAppComponent (instance) over it. Both are built on first use
 * from the application context; the application creates them at start and TeltaVoView clears
 * them when the page is destroyed, after which the next call builds them again.
 */
object ComponentProvider {
    @JvmField
    var instance: BibleAppComponent? = null

    @JvmField
    var subcomponent: RepositoryComponent? = null

    /** The Bible app's component, or null when the context has no application. */
    @JvmStatic
    @Synchronized
    fun getComponent(context: Context): BibleAppComponent? {
        instance?.let { return it }
        val repositoryComponent = findComponent(context) ?: return null
        return BibleAppComponent(Serializer(), repositoryComponent).also { instance = it }
    }

    /** The repository component with its providers set, or null when there is no application. */
    @JvmStatic
    @Synchronized
    fun findComponent(context: Context): RepositoryComponent? {
        subcomponent?.let { return it }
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

    private fun provider(create: () -> Any): Eb.b_2 = object : Eb.b_2 {
        override fun get(): Any = create()
    }
}
