/*
 * Pairs a page section item with a banner flag, using a custom toString label.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem

internal data class PageSectionParam5(val pageSectionItem: PageSectionItem, val isBannerEnabled: Boolean) {
    override fun toString(): String = "Param(pageSectionItem=$pageSectionItem, isBannerEnabled=$isBannerEnabled)"
}
