/*
 * Immutable data class pairing a title with a description, compared by value.
 */
package unnamed

data class Param9(val title: String, val description: String)
