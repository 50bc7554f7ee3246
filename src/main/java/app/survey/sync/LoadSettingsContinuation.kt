/*
 * A no-argument suspend lambda returning apiService.getChapterCount for the stored map as Any?.
 */
package app.survey.sync

class LoadSettingsContinuation(
    private val handler: BibleRemoteDataSource,
    private val book: Map<String, Any>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return handler.apiService.getChapterCount(book)
    }
}
