/*
 * Bundles a page section item with its section and call-to-action list as a value object.
 * Equality, hashing and the text form cover all three fields.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem

class SectionItemParam2(
    val callToActions: ItemList,
    val pageSection: PageSection,
    val pageSectionItem: PageSectionItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionItemParam2) return false
        return pageSectionItem == other.pageSectionItem &&
            pageSection == other.pageSection &&
            callToActions == other.callToActions
    }

    override fun hashCode(): Int {
        // This works out to (item·31 + section)·31 + callToActions, so swapping any two fields
        // changes the hash.
        val itemHash = pageSectionItem.hashCode() * 31
        val sectionHash = (pageSection.hashCode() + itemHash) * 31
        return callToActions.hashCode() + sectionHash
    }

    override fun toString(): String {
        return "Param(pageSectionItem=$pageSectionItem, pageSection=$pageSection, callToActions=$callToActions)"
    }
}
