/*
 * Runs a three-argument call on the bound receiver, where kind picks both the receiver's expected
 * type and how p1, p2 and p3 are cast. Most kinds either forward to a view model's click or select
 * event, after validate for the String-first layouts, or build a coroutine object and pass it to
 * coi.J with the receiver's scope. A wrong argument or receiver type fails with ClassCastException
 * at the cast. Every branch returns Unit except kind 21, which can return the suspension marker.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

// Each kind adapts a different bound method reference to a three-argument call.
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte) : b0a(arity, receiver, owner, name, signature, flags), jz9<Any?, Any?, Any?, Any?> {

    /**
     * Kinds 0 to 5 are identical: the String comes first, then ItemData and ActionMetadata, and
     * they are reordered to (item, metadata, string) for both validate and sendClickEvent, with
     * validate called first.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        1 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        2 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        3 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        4 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        5 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileScheduleViewModel).sendClickEvent(arg1, arg2, arg0)
            Unit
        }
        // Kind 6 tracks the three strings with EventTracker before the comparison, so tracking
        // happens even when the query is unchanged.
        6 -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as String
            EventTracker.track(arg0, arg1, arg2)
            val viewModel = receiver as SearchPageViewModel
            val query = SearchQuery(arg0, arg1, arg2)
            // The check below uses SearchQuery's equals, so a query equal to the current value
            // neither publishes nor starts a reload.
            val state = viewModel.searchQuery
            // Only publish and reload when the query actually changed.
            if (state.value != query) {
                // The new query is handed to the state before the coroutine below is built and
                // passed on.
                state.l(null, query)
                // Passes tea.O(viewModel), the dispatcher context, a SearchPageCoroutine of kind 6
                // and 2 to coi.J.
                coi.J(tea.O(viewModel), viewModel.dispatchers.context(), SearchPageCoroutine(viewModel, null, 6), 2)
            }
            Unit
        }
        // Kind 7 passes all three arguments, in order, into ShowcaseLoadCoroutine with the view
        // model's coroutineScope and dispatcher context.
        7 -> {
            val arg0 = p1 as String
            val arg1 = p2 as Boolean
            val arg2 = p3 as SectionState
            val viewModel = receiver as RailTileShowcaseViewModel
            coi.J(viewModel.coroutineScope, viewModel.dispatchers.context(), ShowcaseLoadCoroutine(viewModel, arg0, arg1, arg2, null), 2)
            Unit
        }
        // Kind 8 builds ActionPresenterCoroutine with (second string, metadata, first string),
        // moving p1 to the end.
        8 -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val presenter = receiver as ActionPresenter
            coi.J(presenter.scope, presenter.dispatchers.context(), ActionPresenterCoroutine(presenter, arg1, arg2, arg0, null), 2)
            Unit
        }
        // Kinds 9, 10 and 11 keep the argument order and differ only in the last
        // RailTileActionCoroutine argument: 2, 0 and 1.
        9 -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(viewModel.coroutineScope, viewModel.dispatchers.context(), RailTileActionCoroutine(viewModel, arg0, arg1, arg2, null, 2), 2)
            Unit
        }
        10 -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(viewModel.coroutineScope, viewModel.dispatchers.context(), RailTileActionCoroutine(viewModel, arg0, arg1, arg2, null, 0), 2)
            Unit
        }
        11 -> {
            val arg0 = p1 as String
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val viewModel = receiver as RailTileSixteenByNineViewModel
            coi.J(viewModel.coroutineScope, viewModel.dispatchers.context(), RailTileActionCoroutine(viewModel, arg0, arg1, arg2, null, 1), 2)
            Unit
        }
        // Kinds 12, 13, 15, 17 and 23 take ItemData first and the String second, then swap the
        // last two so sendClickEvent gets (item, metadata, string); none of them calls validate.
        12 -> {
            val arg0 = p1 as ItemData
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            (receiver as RailTileSixteenByNineViewModel).sendClickEvent(arg0, arg2, arg1)
            Unit
        }
        13 -> {
            val arg0 = p1 as ItemData
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            (receiver as RailTileSixteenByNineViewModel).sendClickEvent(arg0, arg2, arg1)
            Unit
        }
        // Kinds 14, 16, 18, 19, 20 and 22 use the String-first layout with validate, like kinds 0
        // to 5, but end in sendSelectEvent instead of sendClickEvent.
        14 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        15 -> {
            val arg0 = p1 as ItemData
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            (receiver as RailTileSixteenByNineViewModel).sendClickEvent(arg0, arg2, arg1)
            Unit
        }
        16 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        17 -> {
            val arg0 = p1 as ItemData
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            (receiver as RailTileSixteenByNineViewModel).sendClickEvent(arg0, arg2, arg1)
            Unit
        }
        18 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        19 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        20 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        21 -> {
            // Kind 21 is the only kind that hands p3 on as a continuation: it goes in as
            // download's last argument.
            val result = (receiver as DownloadManager2).download(
                p1 as DownloadRequest,
                p2 as String,
                p3 as ut5<Any?>
            )
            // A suspended call hands the marker back; otherwise the result is mapped to Unit.
            if (result !== xy5.COROUTINE_SUSPENDED) Unit else result
        }
        22 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ItemData
            val arg2 = p3 as ActionMetadata
            validate(arg1, arg2, arg0)
            (receiver as RailTileSixteenByNineViewModel).sendSelectEvent(arg1, arg2, arg0)
            Unit
        }
        23 -> {
            val arg0 = p1 as ItemData
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            (receiver as RailTileSixteenByNineViewModel).sendClickEvent(arg0, arg2, arg1)
            Unit
        }
        // Kind 24 forwards all three arguments, unchanged and in order, to the card view model's
        // actionHandler.onAction.
        24 -> {
            val arg0 = p1 as String
            val arg1 = p2 as ActionInfo
            val arg2 = p3 as AnalyticsData
            (receiver as CardViewModel).actionHandler.onAction(arg0, arg1, arg2)
            Unit
        }
        25 -> {
            // p1 may be any Number and is truncated with toInt, so 2.9 becomes 2 before
            // SectionBindCoroutine gets it after section and metadata.
            val index = (p1 as Number).toInt()
            val section = p2 as PageSection
            val metadata = p3 as ActionMetadata
            val presenter = receiver as SectionPresenter
            // From kind 25 on, coi.J gets null instead of a dispatcher context and 3 as its last
            // argument; kind 26 is identical to kind 25.
            coi.J(presenter.coroutineScope, null, SectionBindCoroutine(presenter, section, metadata, index, null), 3)
            Unit
        }
        26 -> {
            val index = (p1 as Number).toInt()
            val section = p2 as PageSection
            val metadata = p3 as ActionMetadata
            val presenter = receiver as SectionPresenter
            coi.J(presenter.coroutineScope, null, SectionBindCoroutine(presenter, section, metadata, index, null), 3)
            Unit
        }
        27 -> {
            val list = p1 as List<*>
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val viewModel = receiver as TabsViewModel
            // Kind 27 puts the list after the string and metadata in TabsListCoroutine, followed
            // by null and 16.
            coi.J(viewModel.coroutineScope, null, TabsListCoroutine(viewModel, arg1, arg2, list, null, 16), 3)
            Unit
        }
        28 -> {
            val index = (p1 as Number).toInt()
            val arg1 = p2 as String
            val arg2 = p3 as ActionMetadata
            val viewModel = receiver as TabsViewModel
            // Kind 28 truncates p1 with toInt and passes it after the string and metadata.
            coi.J(viewModel.coroutineScope, null, TabsClickCoroutine(viewModel, arg1, arg2, index, null), 3)
            Unit
        }
        else -> {
            // Any kind outside 0 to 28 lands here, so it is handled as this range call and fails
            // only if the arguments don't cast to IntRange, Number and Boolean.
            val range = p1 as IntRange
            val index = (p2 as Number).toInt()
            val flag = p3 as Boolean
            val handler = receiver as ScrollHandler2
            coi.J(handler.coroutineScope, null, RangeCoroutine(handler, range, index, flag, null, 3), 3)
            Unit
        }
    }
}
