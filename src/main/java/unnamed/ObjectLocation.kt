package unnamed

/**
 * Describes the location of a single object
 */
data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
