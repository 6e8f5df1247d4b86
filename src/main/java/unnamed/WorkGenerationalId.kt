/*
 * Identifies a piece of work by its spec id and generation, compared by value.
 */
package unnamed

internal data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
