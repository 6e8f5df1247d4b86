/*
 * Computes one of two values from the owner's context, which must be a StreamRequestConfig or the
 * cast throws; the mode byte fixed at construction picks which. Mode 0 returns the media source
 * variant matching the item's variant id, and any other mode returns the base parameters merged
 * with "cq" and "stream" entries.
 */
package unnamed

class UpNextLambda(
    private val owner: ContentCoordinator,
    private val mode: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val state = owner.context as StreamRequestConfig
                // Yields null when there is no media source or no variant has the item's variant
                // id.
                return state.mediaSource
                    ?.variants
                    ?.find { it.id == state.item.variantId }
            }
            else -> {
                val state = owner.context as StreamRequestConfig
                val mediaSource = state.mediaSource
                val item = state.item
                // Either the FREE or the REGISTERED tag is enough for "free"; an item with neither
                // is "paid".
                val streamType = if (
                    item.tags.contains(ContentTag.FREE) ||
                    item.tags.contains(ContentTag.REGISTERED)
                ) {
                    "free"
                } else {
                    "paid"
                }
                val uri = if (mediaSource == null) {
                    // With no media source the stream path is built from base path, owner store
                    // and stream type, e.g. "base", "s", "paid" gives "base/s/paid".
                    ModuleListFactory.listOfNotNull(arrayOf(state.basePath, owner.store as String?, streamType))
                        .joinToString("/")
                } else {
                    val videoUrl = UrlBuilder.buildUrl(mediaSource, owner.requestBody, state.settings)
                    // The stream type is appended only when the built URL differs from the media
                    // source's own path; an unchanged path is used as is.
                    if (videoUrl != mediaSource.path) {
                        ModuleListFactory.listOfNotNull(arrayOf(videoUrl, streamType)).joinToString("/")
                    } else {
                        videoUrl
                    }
                }
                // The base parameters are combined with the two new entries.
                return MapUtils.merge(
                    state.baseParams,
                    MapUtils.mapOf(arrayOf("cq" to state.cq, "stream" to uri))
                )
            }
        }
    }
}
