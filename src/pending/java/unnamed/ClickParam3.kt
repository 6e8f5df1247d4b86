/*
 * Groups what a click on a page section item needs: the callback, the user action, the item and
 * its section id, click event data and an exit URL.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.UserAction

data class ClickParam3(
    val onClick: ActionCallbackWithArgs<*, *>,
    val userAction: UserAction,
    val pageSectionItem: PageSectionItem,
    val pageSectionId: String,
    val clickEvent: ClickEventData,
    val exitUrl: String
) {
    /**
     * Prints as Param(...) rather than the class name, with every field, exitUrl included, in
     * plain text.
     */
    override fun toString(): String {
        return "Param(onClick=" + onClick + ", userAction=" + userAction + ", pageSectionItem=" + pageSectionItem +
            ", pageSectionId=" + pageSectionId + ", clickEvent=" + clickEvent + ", exitUrl=" + exitUrl + ")"
    }
}
