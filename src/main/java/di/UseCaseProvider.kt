package di

import usecase.DayVerseUseCase
import usecase.NewsUseCase

/** The search view model's use cases, from the search screen's graph; null until a SearchActivity built it. */
object UseCaseProvider {
    val newsUseCase: NewsUseCase?
        get() = SearchActivityComponentHolder.component?.newsUseCase()

    val dayVerseUseCase: DayVerseUseCase?
        get() = SearchActivityComponentHolder.component?.dayVerseUseCase()
}
