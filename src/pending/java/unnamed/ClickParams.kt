/*
 * Bundles a click handler, page section id, action metadata and user action into one immutable
 * value; toString labels it "Param".
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.UserAction

data class ClickParams(
    val onClick: ClickHandler,
    val pageSectionId: String,
    val clickEvent: ActionMetadata,
    val userAction: UserAction
) {
    override fun toString(): String =
        "Param(onClick=$onClick, pageSectionId=$pageSectionId, clickEvent=$clickEvent, userAction=$userAction)"
}
