/*
 * Pairs a message entity with a page and gives the pair a short toString label.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Page

internal data class PageParam(
    val messageEntity: MessageEntity,
    val page: Page,
) {
    override fun toString(): String = "Param(messageEntity=$messageEntity, page=$page)"
}
