package unnamed

import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.VideoNet

/** The CMS service's requests, as [CmsApi] sends them. */
interface CmsApiContract {
    suspend fun fetchRestrictedToken(): Result<RestrictedBoltTokenResponseDto>

    suspend fun fetchCollection(
        id: String,
        startIndex: String,
        limit: String,
        extraParams: Map<String, String>,
    ): Result<CollectionNet>

    suspend fun fetchRoutes(route: String, startIndex: String, limit: String): Result<RouteNet>

    suspend fun searchRoutes(query: String, extraParams: Map<String, String>): Result<RouteNet>

    suspend fun fetchVideo(id: String): Result<VideoNet>
}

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
