/*
 * Forwards each fetch, whether by birthday data or by id, straight to the content service and
 * returns its Result unchanged.
 */
package unnamed

class ContentFetcher(private val service: ContentService) {

    suspend fun fetch(data: ProfileBirthday): Result<Any?> {
        return service.fetch(data)
    }

    suspend fun fetchById(id: String): Result<Any?> {
        return service.fetchById(id)
    }
}
