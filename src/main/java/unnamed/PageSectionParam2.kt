/*
 * Wraps a page section together with its id, hashing as the id's hash times 31 plus the section's
 * hash, and printing both in toString.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

internal data class PageSectionParam2(val section: PageSection, val sectionId: String) {
    override fun hashCode(): Int = sectionId.hashCode() * 31 + section.hashCode()

    override fun toString(): String = "Param(id=$sectionId, data=$section)"
}
