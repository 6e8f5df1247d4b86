/*
 * Row whose id is its contentId, with hand-written equality over the id, the click callback and
 * the layout. The layout is compared by reference, so two rows holding separate but equal-looking
 * layouts are unequal.
 */
package unnamed

/** Row shown for an expired content item. */
internal class Expired2(
    private val contentId: String,
    val onClicked: () -> Unit,
    val layout: ExpiredLayout,
) : SectionRow() {

    override fun equals(other: Any?) = when {
        this === other -> true
        other is Expired2 -> contentId == other.contentId && onClicked == other.onClicked && layout === other.layout
        else -> false
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        // Uses layout.hashCode(), and objects equal by reference always share a hash, so hashing
        // stays consistent with equals.
        result = result * 31 + onClicked.hashCode()
        result = result * 31 + layout.hashCode()
        return result
    }

    override fun toString(): String {
        return "Expired(id=$contentId, onClicked=$onClicked, layout=$layout)"
    }

    override val id: String get() = contentId
}
