/*
 * A no-argument suspend lambda returning apiService.getBooks for the stored map as Any?.
 */
package app.survey.sync

class FetchConsentContinuation(
    private val handler: BibleRemoteDataSource,
    private val name: Map<String, Any>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return handler.apiService.getBooks(name)
    }
}
