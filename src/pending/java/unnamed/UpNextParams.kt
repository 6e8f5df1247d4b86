/*
 * Carries everything an up-next toggle needs as one immutable value: the toggle, its
 * call-to-action data, the page section item, the current on state, the on and off callbacks
 * taking an ActionButton, the animation button and whether a label shows.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSectionItem
import com.veltavo.plus.cms.content.domain.models.Toggle

data class UpNextParams(
    val toggle: Toggle,
    val userActionsCallToActions: UserActionsCallToActions,
    val pageSectionItem: PageSectionItem,
    val isToggleOn: Boolean,
    val callToActionOn: (ActionButton) -> Unit,
    val callToActionOff: (ActionButton) -> Unit,
    val animationFile: ActionButton,
    val showLabel: Boolean
) {
    override fun toString(): String =
        "Param(toggle=$toggle, userActionsCallToActions=$userActionsCallToActions, pageSectionItem=$pageSectionItem, " +
            "isToggleOn=$isToggleOn, callToActionOn=$callToActionOn, callToActionOff=$callToActionOff, " +
            "animationFile=$animationFile, showLabel=$showLabel)"
}
