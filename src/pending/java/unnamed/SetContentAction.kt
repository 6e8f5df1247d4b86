/*
 * Holds the content for one page section, and its equals, hashCode and toString use all three
 * fields.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

class SetContentAction(
    val pageSection: PageSection,
    val id: String,
    val suggestionStateId: String,
) : hur() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetContentAction) return false
        return id == other.id && pageSection == other.pageSection && suggestionStateId == other.suggestionStateId
    }

    override fun hashCode(): Int {
        // The hash order is id, pageSection, suggestionStateId, each step multiplied by 31.
        var result = id.hashCode()
        result = result * 31 + pageSection.hashCode()
        return result * 31 + suggestionStateId.hashCode()
    }

    override fun toString(): String {
        return "SetContent(id=$id, pageSection=$pageSection, suggestionStateId=$suggestionStateId)"
    }
}
