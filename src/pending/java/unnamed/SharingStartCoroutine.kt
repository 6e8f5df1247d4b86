/*
 * In LaunchMode.Default only, awaits a frame from the coroutine context's frame clock, with a
 * callback chosen by kind, then runs the pending action. Any other mode does nothing.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SharingStartCoroutine(
	private val mode: LaunchMode,
	private val action: PendingAction,
	private val kind: Byte,
) : suspend (ScopeHandle) -> Unit {

	override suspend fun invoke(
		scope: ScopeHandle,
	) {
		if (mode == LaunchMode.Default) {
			when (this.kind.toInt()) {
				0 -> FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(0))
				else -> FrameClocks.clockOf(coroutineContext).awaitFrame(FrameHandler(7))
			}
			PendingAction.run(action)
		}
	}
}
