/*
 * Maps toggle parameters to a page item model for a two-state toggle button, or to an empty model
 * when the action is EmptyIdentifier. The result mapper gives a pair of click callbacks that both
 * the on and off button states share. buildToggleItem turns each state into a ToggleActionItem
 * through the user action mapper. The initial state picks which item is shown, and the other is
 * kept as buttonOffState. A Material or a non-Material item model is then built, and each gets a
 * section action from buildSectionAction.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.InitialState
import com.veltavo.plus.cms.content.domain.models.Toggle

class ToggleActionMapper(
    val mapper: UserActionMapper,
    val resultMapper: ActionHandlerFactory,
    actionContextMapper: ActionContextMapper
) : Mapper<ToggleParams, FeaturePageItemModel> {
    override fun map(
        params: ToggleParams
    ): FeaturePageItemModel {
        return when (val action = params.action) {
            is TextDescription -> {
                val toggleAction = action.value
                val isToggledOn =
                    (toggleAction.initialState == InitialState.On)
                val toggleParams = ToggleButtonParams(
                    actionType = ActionType.Toggle,
                    userContext = params.userContext,
                    pageSectionItem = params.pageSectionItem,
                    itemId = params.itemId,
                    userAction = params.userAction,
                    pageSection = params.pageSection,
                    interactionElementType = params.interactionElementType,
                    onAction = params.onAction,
                )
                // The result is cast to a pair of callbacks; its first and second items are
                // passed, in that order, into the UpNextParams of both states.
                val onClickAction =
                    resultMapper.map(toggleParams) as Pair<(Any?) -> Unit, (Any?) -> Unit>
                val buttonOnState =
                    buildToggleItem(params, toggleAction.on, true, onClickAction)
                val buttonOffState =
                    buildToggleItem(params, toggleAction.off, false, onClickAction)

                // If the initial state is On, the on item is shown and the off item is stored as
                // buttonOffState; otherwise the two roles swap.
                val restoredButtonState =
                    if (isToggledOn) buttonOnState else buttonOffState
                // The Material item wraps the shown state's onClick in a lambda, while the other
                // item takes the function itself and also chooses a text layout.
                if (params.useMaterial) {
                    val toggleFeaturesViewItem = ToggleFeaturesViewItem(
                        itemId = params.itemId,
                        label = restoredButtonState.label,
                        text = restoredButtonState.text,
                        style = restoredButtonState.style,
                        identifier = params.identifier,
                        buttonOffState = if (isToggledOn) buttonOffState else buttonOnState,
                        layoutParams = params.layoutParams,
                        bindingData = params.bindingData,
                        onClickAction = { restoredButtonState.onClick(it) },
                        eventExposureData = EventExposureDataModel.empty,
                        sectionAction = buildSectionAction(params, isToggledOn)
                    )
                    toggleFeaturesViewItem
                } else {
                    // Icon-only layout needs both a style other than ButtonStyle and a label that
                    // is a ToggleIcon; any other case uses the Text layout.
                    val showIconOnly =
                        restoredButtonState.style != ButtonStyle && restoredButtonState.label is ToggleIcon
                    val createToggleButtonItemModel = ToggleButtonItemModel(
                        itemId = params.itemId,
                        label = restoredButtonState.label,
                        text = restoredButtonState.text,
                        style = restoredButtonState.style,
                        identifier = params.identifier,
                        buttonOffState = if (isToggledOn) buttonOffState else buttonOnState,
                        textLayout = if (showIconOnly) TextLayout.IconOnly else TextLayout.Text,
                        bindingData = params.bindingData,
                        onClickAction = restoredButtonState.onClick,
                        eventExposureData = EventExposureDataModel.empty,
                        sectionAction = buildSectionAction(params, isToggledOn)
                    )
                    createToggleButtonItemModel
                }
            }

            is EmptyIdentifier -> EmptyItemModel
        }
    }

    /**
     * Each state's section action is built for that state's own on flag, so the on item gets the
     * enabled variant even when the toggle starts off.
     */
    fun buildToggleItem(
        params: ToggleParams,
        toggle: Toggle,
        on: Boolean,
        onClickAction: Pair<(Any?) -> Unit, (Any?) -> Unit>
    ): ToggleActionItem {
        val pageSectionItem = params.pageSectionItem
        val userContext = params.userContext
        val sectionAction = buildSectionAction(params, on)
        val upNextParams = UpNextParams(
            toggle,
            userContext,
            pageSectionItem,
            on,
            onClickAction.first,
            onClickAction.second,
            sectionAction,
            params.showLabel
        )
        return mapper.map(upNextParams) as ToggleActionItem
    }

    /**
     * Reminder context gives ReminderOn or ReminderOff, MyList gives MyListAdded or MyListRemoved,
     * and any other context gives EmptyAction; the second argument is always false.
     */
    fun buildSectionAction(params: ToggleParams, toggleEnabled: Boolean): ActionButton {
        val context = params.userAction.context
        val actionContext = params.userContext.actionContext
        return if (context == ActionContext.Reminder) {
            ButtonState2(
                if (toggleEnabled) ReminderOn else ReminderOff,
                false,
                actionContext
            )
        } else if (context == ActionContext.MyList) {
            ButtonState2(
                if (toggleEnabled) MyListAdded else MyListRemoved,
                false,
                actionContext
            )
        } else {
            EmptyAction
        }
    }
}
