/*
 * Pairs an offline parent with an offline episode in one value.
 */
package unnamed

data class FailedOfflineContent(
    val parent: OfflineParent,
    val offlineEpisode: OfflineEpisode,
)
