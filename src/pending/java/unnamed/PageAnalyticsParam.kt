/*
 * Holds the three analytics identifiers for a page, and toString prints them under the short label
 * Param instead of the class name.
 */
package unnamed

data class PageAnalyticsParam(
    val userActionAnalyticsMeta: Identifier,
    val watchedContentAnalyticsMeta: Identifier,
    val pageSectionAnalyticsMeta: Identifier,
) {
    override fun toString(): String =
        "Param(userActionAnalyticsMeta=$userActionAnalyticsMeta, " +
            "watchedContentAnalyticsMeta=$watchedContentAnalyticsMeta, " +
            "pageSectionAnalyticsMeta=$pageSectionAnalyticsMeta)"
}
