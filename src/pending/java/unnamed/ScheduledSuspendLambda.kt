/*
 * Suspend function object that, when run with any task scope, passes its stored guid and click
 * event to the view model's user action handler.
 */
package unnamed

class ScheduledSuspendLambda(
    private val viewModel: RailTileSixteenByNineViewModel,
    private val guid: String,
    private val clickEvent: ClickEventData
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        viewModel.userActionHandler.handle(guid, clickEvent)
    }
}
