package di

import providers.SwitchingProvider
import usecase.DayVerseUseCase
import usecase.NewsUseCase

/**
 * The search screen's graph as Dagger generates it: SwitchingProvider builds a new use case on
 * each call (case 0 the verse of the day, 1 the news) over the module's API.
 */
class DaggerSearchActivityComponent private constructor(module: SearchActivityModule) : SearchActivityComponent {
    private val dayVerseUseCaseProvider = SwitchingProvider(module, Eb.b_2 { module.provideDayVerseApi() }, 0)
    private val newsUseCaseProvider = SwitchingProvider(module, Eb.b_2 { module.provideNewsApi() }, 1)

    override fun newsUseCase() = newsUseCaseProvider.get() as NewsUseCase

    override fun dayVerseUseCase() = dayVerseUseCaseProvider.get() as DayVerseUseCase

    class Builder {
        private var searchActivityModule: SearchActivityModule? = null

        fun searchActivityModule(module: SearchActivityModule) = apply { searchActivityModule = module }

        fun build(): SearchActivityComponent = DaggerSearchActivityComponent(checkNotNull(searchActivityModule) { "searchActivityModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
