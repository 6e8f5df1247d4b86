/*
 * A node that suspends in run for its configured delay and then forwards itself, wrapped in a
 * TimedDelayNodeAction, through TextSpec.forward. It never reports itself finished.
 */
package unnamed

import kotlin.time.Duration

/**
 * Node that waits for [delay] before handing itself to [TextSpec.forward].
 */
class TimedDelayNode : BaseNode(), DurationAwareNode, SuspendingNode {
    var delay: Duration = Duration.ZERO
    var currentDuration: Duration = Duration.ZERO

    override fun setDuration(duration: Duration) {
        currentDuration = duration
    }

    override val isFinished: Boolean
        get() = false

    override suspend fun run(block: NodeBlock, frame: FrameProvider) {
        val d = delay
        // A zero or negative delay skips the wait, so the node forwards at once.
        if (d > Duration.ZERO) kotlinx.coroutines.delay(d)
        TextSpec.forward(this, TimedDelayNodeAction(this))
    }
}
