/*
 * Turns a NavigationInput into a single item: its source is mapped to user actions, the
 * navigational ones are kept, at most one is picked for display, and an ItemRequest built from
 * that pick and the input's fields goes to the resolver.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionType
import com.veltavo.plus.cms.content.domain.models.UserAction

class NavigationActionMapper(
    val source: @JvmSuppressWildcards ItemMapper,
    val resolver: @JvmSuppressWildcards ListMapper,
) : Mapper<NavigationInput, List<ItemResult>> {
    override fun map(value: NavigationInput): List<ItemResult> {
        val actions: List<UserAction> = source.map(value.source)
        val navigationActions = actions.filter {
            // An action survives only if its template equals some TrackingEvent value, its context
            // is one of the listed kinds and its type is Navigate or Toggle; since && binds
            // tighter than ||, Catchup counts only when value.global is true.
            if (it.template in TrackingEvent.entries.map { event -> event.value }) when {
                it.context is ActionContext.Play ||
                        it.context is ActionContext.Generic ||
                        it.context is ActionContext.Upsell ||
                        it.context is ActionContext.MyList ||
                        it.context is ActionContext.Subscribe ||
                        it.context is ActionContext.PartnerAuth ||
                        value.global && it.context is ActionContext.Catchup -> it.actionType in arrayOf(
                    ActionType.Navigate,
                    ActionType.Toggle
                )
                else -> false
            } else false
        }
        // A lone candidate is shown as is; among several, the first PartnerAuth one wins, else the
        // first with template "secondary", else nothing. E.g. [Play/secondary, PartnerAuth] yields
        // [PartnerAuth].
        val actionsToDisplay = when {
            navigationActions.size == 1 -> navigationActions
            navigationActions.any { it.context == ActionContext.PartnerAuth } -> navigationActions.filter { it.context == ActionContext.PartnerAuth }
                .take(1)
            else -> navigationActions.firstOrNull { it.template == "secondary" }
                ?.let { listOf(it) } ?: emptyList()
        }
        // Positions left out fall back to the request's defaults
        val request = ItemRequest(
            actionsToDisplay,
            value.ctas,
            value.section,
            value.source,
            style = ActionStyle.DEFAULT,
            onActionClick = ActionCallback(26.toByte(), this, value),
            isCompact = false,
            onItemClick = value.onItemClick
        )
        // The cast throws ClassCastException if the resolver returns another type.
        return listOf(resolver.map(request) as ItemResult)
    }
}
