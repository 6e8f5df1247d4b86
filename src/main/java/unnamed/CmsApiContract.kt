package unnamed

import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.VideoNet

/** The CMS client, [CmsApi]; its requests are read as [Result]s through the extensions below. */
interface CmsApiContract

/** A request's outcome as [CmsApi] answers it (the body, or an [ErrorResult]) as a [Result]. */
@Suppress("UNCHECKED_CAST")
private fun <T> resultOf(outcome: Any): Result<T> =
    ResultWrapper.exceptionOf(outcome)?.let { Result.failure(it) } ?: Result.success(outcome as T)

suspend fun CmsApiContract.fetchCollection(
    id: String,
    startIndex: String,
    limit: String,
    extraParams: Map<String, String>,
): Result<CollectionNet> = resultOf((this as CmsApi).fetchCollection(id, startIndex, limit, extraParams))

suspend fun CmsApiContract.fetchRoutes(route: String, startIndex: String, limit: String): Result<RouteNet> =
    resultOf((this as CmsApi).fetchRoutes(route, startIndex, limit))

suspend fun CmsApiContract.searchRoutes(query: String, extraParams: Map<String, String>): Result<RouteNet> =
    resultOf((this as CmsApi).searchRoutes(query, extraParams))

suspend fun CmsApiContract.fetchVideo(id: String): Result<VideoNet> = resultOf((this as CmsApi).fetchVideo(id))

/** The CMS requests with their failures mapped to the domain's errors, as [CmsRepository] makes them. */
interface CmsDataSource {
    suspend fun fetchCollection(
        pageType: String,
        id: String,
        language: String,
        queryParams: Map<String, String>,
    ): Result<CollectionNet>

    suspend fun fetchRoute(path: String, region: String, language: String): Result<RouteNet>

    suspend fun fetchRouteByPath(path: String, queryParams: Map<String, String>): Result<RouteNet>

    suspend fun fetchVideo(id: String): Result<VideoNet>
}

/** A route request was made while the device had no internet connection. */
class NoConnectivityException : Exception("No internet connection")

/** A CMS route failed to load, with the failure as the client gave it. */
data class RouteErrorEvent(val error: Throwable)

/** The address of the CMS service: the "cms.baseUrl" system property when set, otherwise a server on this machine. */
object CmsApiSettings {
    @Volatile
    var baseUrl: String = System.getProperty("cms.baseUrl") ?: "http://127.0.0.1:8081/"
}
