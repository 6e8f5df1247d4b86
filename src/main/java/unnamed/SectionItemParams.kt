/*
 * Groups an item, template id and playback flag, which visibilityPolicy in SectionItemsMapper
 * receives together.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem

public data class Param(
    val pageSectionItem: PageSectionItem,
    val templateId: String,
    val directToPlayback: Boolean,
)
