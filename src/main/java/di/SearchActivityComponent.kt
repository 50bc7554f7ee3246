package di

import usecase.DayVerseUseCase
import usecase.NewsUseCase

/** The search screen's graph: the use cases its view model loads the news and the verse of the day with. */
interface SearchActivityComponent {
    fun newsUseCase(): NewsUseCase
    fun dayVerseUseCase(): DayVerseUseCase
}
