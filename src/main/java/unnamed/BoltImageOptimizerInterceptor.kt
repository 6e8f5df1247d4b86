package unnamed

import android.net.Uri
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import coil3.size.Dimension

/**
 * Asks the image service for images no larger than they are drawn: an http(s) image URL gets the target size in
 * pixels as its "w" and "h" query parameters, so the service scales the image before sending it. A URL that already
 * names a size, a request with no pixel size, and any other data go through unchanged.
 */
class BoltImageOptimizerInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val url = (request.data as? String) ?: (request.data as? Uri)?.toString() ?: return chain.proceed()
        val width = (chain.size.width as? Dimension.Pixels)?.px
        val height = (chain.size.height as? Dimension.Pixels)?.px
        val optimized = optimizedUrl(url, width, height) ?: return chain.proceed()
        return chain.withRequest(request.newBuilder().data(optimized).build()).proceed()
    }

    /** The URL with the size parameters added, or null when it is left as it is. */
    fun optimizedUrl(url: String, width: Int?, height: Int?): String? {
        if (width == null && height == null) return null
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") return null
        if (uri.getQueryParameter(WIDTH) != null || uri.getQueryParameter(HEIGHT) != null) return null
        val builder = uri.buildUpon()
        if (width != null) builder.appendQueryParameter(WIDTH, width.toString())
        if (height != null) builder.appendQueryParameter(HEIGHT, height.toString())
        return builder.build().toString()
    }

    private companion object {
        const val WIDTH = "w"
        const val HEIGHT = "h"
    }
}
