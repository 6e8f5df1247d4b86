/*
 * Groups the values tied to one user interaction: the selected option, call-to-action set, page
 * section and item, button id, user action and interaction type, compared by value across all
 * seven.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.SelectOption
import com.veltavo.plus.cms.content.domain.models.UserAction

data class Param8(
  val option:  SelectOption
  ,
   val userActionsCallToActions:
  UserActionsCallToActions,
  val pageSectionItem: PageSectionItem,
  val buttonId: String,
  val userAction: UserAction,
  val pageSection: PageSection,
  val elementType: InteractionType
)
