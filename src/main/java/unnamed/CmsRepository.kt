package unnamed

import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.VideoNet
import unnamed.AppEvents as OnboardingStore
import unnamed.ConnectivityChecker as DelegatingHolder
import unnamed.ThrowableMapper as ErrorMapper

/**
 * Repository for CMS requests.
 *
 * Centralizes networking calls and error mapping so callers receive typed
 * `Result` responses.
 */
class CmsRepository(
    private val api: CmsApiContract,
    private val logger: EventLogger,
    private val errorMapper: ErrorMapper,
    private val connectivity: DelegatingHolder,
    private val eventBus: OnboardingStore,
) : CmsDataSource {
    /**
     * Fetches a CMS collection page.
     */
    override suspend fun fetchCollection(
        pageType: String,
        id: String,
        language: String,
        queryParams: Map<String, String>,
    ): Result<CollectionNet> = api.fetchCollection(pageType, id, language, queryParams).fold(
        onSuccess = { Result.success(it) },
        onFailure = { handleError(it) },
    )

    /**
     * Fetches route metadata for a CMS route; fails without a request when there is no internet capability.
     */
    override suspend fun fetchRoute(
        path: String,
        region: String,
        language: String,
    ): Result<RouteNet> {
        // Only fetchRoute checks connectivity; this failure is neither logged nor passed through
        // errorMapper, and no request is made.
        if (!connectivity.hasInternetCapability()) {
            return Result.failure(
                NoConnectivityException(),
            )
        }

        // On failure, a RouteErrorEvent carrying the raw throwable is emitted before logging and
        // mapping; the other fetches emit no event.
        return api.fetchRoutes(path, region, language).fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                eventBus.emit(RouteErrorEvent(it))
                handleError(it)
            },
        )
    }

    /**
     * Fetches route metadata by CMS path.
     */
    override suspend fun fetchRouteByPath(
        path: String,
        queryParams: Map<String, String>,
    ): Result<RouteNet> = api.searchRoutes(path, queryParams).fold(
        onSuccess = { Result.success(it) },
        onFailure = { handleError(it) },
    )

    /**
     * Fetches metadata for a single CMS video.
     */
    override suspend fun fetchVideo(
        id: String,
    ): Result<VideoNet> = api.fetchVideo(id).fold(
        onSuccess = { Result.success(it) },
        onFailure = { handleError(it) },
    )

    /**
     * Logs the throwable and returns it, mapped, as a failed [Result].
     */
    private fun <T> handleError(e: Throwable): Result<T> {
        // The raw throwable is logged, but callers receive only the mapped one; success values
        // always pass through unchanged.
        logger.error("CMS request failed", e)
        return Result.failure(errorMapper.map(e))
    }
}
