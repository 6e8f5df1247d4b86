/*
 * Pairs an id with checkbox states; hashCode multiplies the id hash by 31, then adds the states
 * hash.
 */
package unnamed

internal data class CheckboxContent(val checkboxStates: ItemList, override val id: String) :
    BaseContent(), Identifiable {
    override fun hashCode(): Int = id.hashCode() * 31 + checkboxStates.hashCode()

    override fun toString(): String = "Content(id=$id, checkboxStates=$checkboxStates)"
}
