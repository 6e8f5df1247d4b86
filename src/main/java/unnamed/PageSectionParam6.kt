/*
 * Bundles a page section item with its custom attributes, template id and two display flags into
 * one value object.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem

internal data class PageSectionParam(
    val pageSectionItem: PageSectionItem,
    val customAttributes: Set<String>,
    val templateId: String,
    val isOverlayBadgesEnabled: Boolean,
    val hasPreview: Boolean,
) {
    /**
     * Prints under the label Param rather than the class name.
     */
    override fun toString(): String =
        "Param(pageSectionItem=$pageSectionItem, customAttributes=$customAttributes, templateId=$templateId, " +
            "isOverlayBadgesEnabled=$isOverlayBadgesEnabled, hasPreview=$hasPreview)"
}
