/*
 * Holds a content title together with an untyped list of names.
 */
package unnamed

data class ContentDetailsInfo(
    val title: String,
    val names: List<Any?>
)
