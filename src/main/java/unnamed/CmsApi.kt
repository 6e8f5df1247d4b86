/*
 * Fetches content from a CMS-style HTTP backend through one shared client: a restricted token,
 * collections, routes, route search results and single videos. Every method builds a GET
 * RequestBuilder from a path and query map and builds a response type descriptor from the expected
 * model's class, Java type and Kotlin type. It then executes the request and returns either the
 * decoded body or an error result as Any, so callers must check which one they got. The class
 * keeps no state beyond the client, so its methods can be called in any order.
 */
package unnamed

import bolt.service.cms.models.CollectionNet
import bolt.service.cms.models.RouteNet
import bolt.service.cms.models.VideoNet
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
// Every variant keeps the same client.
class CmsApi(val client: HttpClient2, variant: Byte) : CmsApiContract {

    /**
     * An ErrorResult from the client is returned unchanged, and any other result is treated as an
     * HttpResponse whose body is returned. Unlike the other methods, this one checks the result's
     * type directly instead of asking ResultWrapper for an exception.
     */
    suspend fun fetchRestrictedToken(): Any {
        val request = RequestBuilder(HttpMethod.GET, "/restrictedToken")
        val type = typeOf<RestrictedBoltTokenResponseDto>()
        val typeInfo = dpn(RestrictedBoltTokenResponseDto::class, type.javaType, type)

        val result = client.execute(request, typeInfo)
        ResultWrapper.defaults
        return when (result) {
            is ErrorResult -> result
            else -> (result as HttpResponse).body
        }
    }

    suspend fun fetchCollection(
        id: String,
        startIndex: String,
        limit: String,
        extraParams: Map<String, String>,
    ): Any {
        // The page size is sent only when limit is non-empty. With limit "" the query has three
        // entries; with limit "20" it has four, adding page[items.size]=20.
        val baseParams = if (limit.length == 0) {
            MapUtils.pairsOf(
                Pair("include", "default"),
                Pair("page[items.number]", startIndex),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        } else {
            MapUtils.pairsOf(
                Pair("include", "default"),
                Pair("page[items.number]", startIndex),
                Pair("page[items.size]", limit),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        }
        // Caller-supplied extraParams are merged onto the fixed include, paging and decorator
        // entries.
        val params = MapUtils.plus(baseParams, extraParams)
        val request = RequestBuilder(HttpMethod.GET, HashCodeUtils.concat("/cms/collections/", id), null, params, null, null)
        val type = typeOf<CollectionNet>()
        val typeInfo = dpn(CollectionNet::class, type.javaType, type)

        val result = client.execute(request, typeInfo)
        // A null exception means success, and the body is cast from the HttpResponse; otherwise
        // the exception is wrapped in a new ErrorResult.
        val error = ResultWrapper.exceptionOf(result)
        return if (error == null) (result as HttpResponse).body else ErrorResult(error)
    }

    suspend fun fetchRoutes(
        route: String,
        startIndex: String,
        limit: String,
    ): Any {
        val baseParams = if (limit.length == 0) {
            MapUtils.pairsOf(
                Pair("include", "default"),
                Pair("page[items.number]", startIndex),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        } else {
            MapUtils.pairsOf(
                Pair("include", "default"),
                Pair("page[items.number]", startIndex),
                Pair("page[items.size]", limit),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        }
        val params = baseParams
        // The route is appended to "/cms/routes" with no separator, so it must carry its own
        // leading slash: "/home" gives "/cms/routes/home".
        val request = RequestBuilder(HttpMethod.GET, HashCodeUtils.concat("/cms/routes", route), null, params)
        val type = typeOf<RouteNet>()
        val typeInfo = dpn(RouteNet::class, type.javaType, type)

        val result = client.execute(request, typeInfo)
        val error = ResultWrapper.exceptionOf(result)
        return if (error == null) (result as HttpResponse).body else ErrorResult(error)
    }

    suspend fun searchRoutes(query: String, extraParams: Map<String, String>): Any {
        // A blank query, whether empty or whitespace only, drops the contentFilter[query] entry;
        // no paging entries are sent in either case.
        val baseParams = if (query.isBlank()) {
            MapUtils.pairsOf(
                Pair("include", "default"),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        } else {
            MapUtils.pairsOf(
                Pair("contentFilter[query]", query),
                Pair("include", "default"),
                Pair("decorators", "viewingHistory,articleBodyRichText.richTextHtml,isFavorite,contentAction,badges")
            )
        }
        val params = MapUtils.plus(baseParams, extraParams)
        val request = RequestBuilder(HttpMethod.GET, "/cms/routes/search/result", null, params, null, null)
        // Search results decode as RouteNet, the same model fetchRoutes returns.
        val type = typeOf<RouteNet>()
        val typeInfo = dpn(RouteNet::class, type.javaType, type)

        val result = client.execute(request, typeInfo)
        val error = ResultWrapper.exceptionOf(result)
        return if (error == null) (result as HttpResponse).body else ErrorResult(error)
    }

    suspend fun fetchVideo(id: String): Any {
        // The video request asks only for the viewing history and favorite decorators plus a long
        // fixed include list of related entities, with no paging or caller parameters.
        val request = RequestBuilder(
            HttpMethod.GET,
            HashCodeUtils.concat("/content/videos/", id),
            null,
            MapUtils.pairsOf(
                Pair("decorators", "viewingHistory,isFavorite"),
                Pair("include", "edit,edit.glyphs,edit.glyphs.images,images,ratings,ratings.images,ratingDescriptors,ratingDescriptors.images,season,contentPackages,creditGroups,show,show.images,edit.advisories,edit.advisories.images,edit.disclosures,edit.disclosures.images,disclaimers")
            )
        )
        val type = typeOf<VideoNet>()
        val typeInfo = dpn(VideoNet::class, type.javaType, type)

        val result = client.execute(request, typeInfo)
        val error = ResultWrapper.exceptionOf(result)
        return if (error == null) (result as HttpResponse).body else ErrorResult(error)
    }
}
