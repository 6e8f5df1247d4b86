/*
 * Data holder for an aired date; toString prints it as Aired.
 */
package unnamed

data class AiredDate(
    val date: String,
) : AiringItem {
    override fun toString(): String = "Aired(date=$date)"
}
