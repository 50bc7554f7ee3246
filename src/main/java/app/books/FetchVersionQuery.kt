package app.books

/**
 * The use case receives the query and version under the keys query and versionId.
 */
suspend fun BookViewModel.fetchVersionQuery(query: String, version: String) = searchUseCase.fetchVersion(
    mapOf(
        "query" to query,
        "versionId" to version
    )
)
