/*
 * Search event holding a term, a results count, a feedback event type and a method; resultsPageNum
 * appears only in hashCode and toString.
 */
package unnamed

/**
 * equals is generated from the four constructor fields only.
 */
data class SearchEvent(
    val searchTerm: String,
    val resultsCount: Int,
    val feedbackEventType: ButtonId,
    val method: SearchMethod,
) {

    // resultsPageNum is always 0 and still takes part in hashCode and toString.
    override fun hashCode(): Int {
        var result = searchTerm.hashCode()
        result = result * 31 + resultsCount
        result = result * 31 + 0
        result = result * 31 + feedbackEventType.hashCode()
        return result * 31 + method.hashCode()
    }

    override fun toString(): String =
        "SearchEvent(searchTerm=$searchTerm, resultsCount=$resultsCount, resultsPageNum=0, feedbackEventType=$feedbackEventType, method=$method)"
}
