/*
 * Wraps a SuspendingAction: kind 0 makes execute call fetch and any other kind fetchAll, while
 * load passes a request's query and page to fetchPage.
 */
package unnamed

class RequestLoader(val repository: SuspendingAction, val kind: Byte) {

    suspend fun execute() = when (kind) {
        0 -> repository.fetch()
        else -> repository.fetchAll()
    }

    suspend fun load(request: LoadRequest): Any? {
        val result = repository.fetchPage(request.query, request.page)
        return result
    }
}
