/*
 * Holds two nullable string lists, impressions and completes, as plain data.
 */
package unnamed

public data class NonLinearSlot(
    public val impressions: List<String>?,
    public val completes: List<String>?,
)
