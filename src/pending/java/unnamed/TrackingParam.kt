/*
 * Value object grouping a tracking event with a content id and type, a page id, a stream type and
 * a page content id. All six fields take part in equality and in the hash.
 */
package unnamed

class TrackingParam(
    val event: TrackingEvent,
    val contentId: String,
    val contentType: ContentType3,
    val pageId: String,
    val streamType: ComposeHelpers,
    val pageContentId: String
) {
    override fun toString(): String {
        return "Param(event=$event, contentId=$contentId, contentType=$contentType, pageId=$pageId, streamType=$streamType, pageContentId=$pageContentId)"
    }

    /**
     * Fields are folded in declaration order by result = 31 * result + field hash. Swapping the
     * values of contentId and pageId therefore gives a different hash, even though both are
     * Strings.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + streamType.hashCode()
        result = 31 * result + pageContentId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingParam) return false

        if (event != other.event) return false
        if (contentId != other.contentId) return false
        if (contentType != other.contentType) return false
        if (pageId != other.pageId) return false
        if (streamType != other.streamType) return false
        if (pageContentId != other.pageContentId) return false

        return true
    }
}
