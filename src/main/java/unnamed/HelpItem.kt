/*
 * HelpState subtype holding a title, printed by toString as Help.
 */
package unnamed

data class HelpItem(
    val title: String
) : HelpState() {
    override fun toString(): String = "Help(title=$title)"
}
