package app.home

import kotlinx.coroutines.CoroutineScope

/** Home tab, nothing read yet: the reading card offers the default book (DefaultBookLoader). SecondItemLoader launches it. */
class ReadingFallbackCoroutine(
    private val viewModel: HomeViewModel,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DefaultBookLoader(viewModel).load(scope)
}
