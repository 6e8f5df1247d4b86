/*
 * Groups a click callback with its user action, section id and event.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.UserAction

data class Param11(
    val onClick: OnClickAction,
    val userAction: UserAction,
    val pageSectionId: String,
    val clickEvent: ClickEventData,
)
