/*
 * Places a marketing page section at an index within a list of listSize entries.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionRelationship

data class SectionPlacement(
    val section: PageSection,
    val index: Int,
    val listSize: Int,
    val pageSectionRelationship: PageSectionRelationship.Marketing,
) {
    /**
     * The output is labelled Param, not SectionPlacement.
     */
    override fun toString(): String =
        "Param(section=$section, index=$index, listSize=$listSize, pageSectionRelationship=$pageSectionRelationship)"
}
