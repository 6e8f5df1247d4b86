/*
 * Pairs a download's identifier with the quartile data to record for it.
 */
package unnamed

public data class UpdateQuartileDataEntity(
    val downloadId: String,
    val quartileData: QuartileData
)
