/*
 * Holds the arguments for a deferred availability fetch on the owner view model and replays them
 * when fetch runs.
 */
package unnamed

class FetchContinuation(
    val owner: RailTileScheduleViewModel,
    val query: AnalyticsEvent,
    val header: String,
    val footer: String,
    val meta: ActionMetadata,
    val entityId: String,
    val index: String,
    val stage: Byte
) {
    suspend fun fetch() {
        // Stage 0 uses fetchFor; any other stage uses fetchAlternate.
        if (stage == 0.toByte()) {
            owner.availability.fetchFor(query, header, footer, meta, entityId, index)
        } else {
            owner.availability.fetchAlternate(query, header, footer, meta, entityId, index)
        }
    }
}
