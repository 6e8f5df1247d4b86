/*
 * Consent experience state holding an item result under an id, with equality over both fields.
 * withItems builds a new instance that keeps the given state's id and takes the new items, leaving
 * the given state as it was.
 */
package unnamed

class ConsentExperiencePageSectionState(
    val items: ItemResult,
    override val id: String,
) : ConsentExperienceState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentExperiencePageSectionState) return false
        if (id != other.id) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal states always hash alike.
        return items.hashCode() + id.hashCode() * 31
    }

    override fun toString(): String {
        return "ConsentExperiencePageSectionState(id=$id, items=$items)"
    }

    companion object {
        @JvmStatic
        fun withItems(state: ConsentExperiencePageSectionState, items: ItemResult): ConsentExperiencePageSectionState {
            return ConsentExperiencePageSectionState(items, state.id)
        }
    }
}
