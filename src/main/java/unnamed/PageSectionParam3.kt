/*
 * Pairs a page section with a string id; equality comes from the data class over both fields, and
 * the hash is the id hash times 31 plus the section hash.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

data class PageSectionParam3(
    val pageSection: PageSection,
    val id: String,
) {
    override fun hashCode(): Int = id.hashCode() * 31 + pageSection.hashCode()

    override fun toString(): String = "Param(id=$id, pageSection=$pageSection)"
}
