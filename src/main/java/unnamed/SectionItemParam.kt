/*
 * Bundles a section item's id, selection flag, position, section, item and call-to-action list
 * into a value that is equal to another only when all six fields match.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem

class SectionItemParam(val id: String, val isSelected: Boolean, val itemIndex: Int, val pageSection: PageSection, val pageSectionItem: PageSectionItem, val callToActions: CallToActionList) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionItemParam) return false

        if (id != other.id) return false
        if (isSelected != other.isSelected) return false
        if (itemIndex != other.itemIndex) return false
        if (pageSection != other.pageSection) return false
        if (pageSectionItem != other.pageSectionItem) return false
        if (callToActions != other.callToActions) return false

        return true
    }

    /**
     * Folds the six fields in declaration order, multiplying by 31 at each step; for example, an
     * id hash of 1, isSelected false (hash 1237) and itemIndex 2 give 31·(31·1+1237)+2 = 39310
     * before the last three fields are added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + itemIndex
        result = 31 * result + pageSection.hashCode()
        result = 31 * result + pageSectionItem.hashCode()
        result = 31 * result + callToActions.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form is labelled Param rather than with the class name, so it reads like
        // Param(id=a, isSelected=true, itemIndex=0, and so on).
        return "Param(id=$id, " +
                "isSelected=$isSelected, " +
                "itemIndex=$itemIndex, " +
                "pageSection=$pageSection, " +
                "pageSectionItem=$pageSectionItem, " +
                "callToActions=$callToActions)"
    }


}
