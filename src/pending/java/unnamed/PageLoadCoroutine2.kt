/*
 * Captures a view model and six request arguments once, so that load and refresh pass the same
 * values, in the same order, to the view model's loader.
 */
package unnamed

class PageLoadCoroutine2(
    private val viewModel: HeroInlineViewModel,
    private val event: AnalyticsEvent,
    private val sectionId: String,
    private val routeName: String,
    private val trackingEvent: ActionMetadata,
    private val source: String,
    private val referrer: String
) {

    suspend fun load() {
        viewModel.loader.load(event, sectionId, routeName, trackingEvent, source, referrer)
    }

    suspend fun refresh() {
        viewModel.loader.refresh(event, sectionId, routeName, trackingEvent, source, referrer)
    }
}
