/*
 * Immutable data class holding a string id and a name, with value equality.
 */
package unnamed

data class OfflineGenre(
    val id: String,
    val name: String,
)
