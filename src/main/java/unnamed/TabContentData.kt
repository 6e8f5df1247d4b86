/*
 * Pairs a page section item with the id of its tab template.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem

data class TabContentData(val pageSectionItem: PageSectionItem, val tabTemplateId: String)
