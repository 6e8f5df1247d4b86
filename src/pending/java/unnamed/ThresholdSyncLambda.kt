/*
 * Coroutine body that animates the host's offset toward the target's position in an anchor set.
 * invoke builds a fresh instance holding the scope, anchors and target, then runs invokeSuspend.
 * The first run looks up the position and, unless it is NaN, animates from the current offset
 * using the threshold, the configured motion spec and a drag-step action. When resumed after
 * suspending, it only rethrows a failed result and finishes with Unit.
 */
package unnamed

class ThresholdSyncLambda(val host: ProfileRepository2, val threshold: Float, continuation: SuspendContinuation?) : SuspendLambdaBase(4, continuation), ActionRunnable {
    var isWaiting: Boolean = false
    var state: OffsetScope? = null
    var source: AnchorSet? = null
    var input: Any? = null

    override fun invoke(scope: Any?, anchors: Any?, target: Any?, continuation: Any?): Any? {
        // Each invoke gets its own instance, so the fields set below belong to that run alone.
        val lambda = ThresholdSyncLambda(host, threshold, continuation as SuspendContinuation?)
        lambda.state = scope as OffsetScope?
        lambda.source = anchors as AnchorSet?
        lambda.input = target
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (isWaiting) {
            // Resumed once the animation has finished
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scope = this.state
            // A NaN position skips the animation, and the body returns Unit at once.
            val interval = this.source!!.positionOf(this.input)
            if (!interval.isNaN()) {
                val prev = FloatHolder()
                val startValue: Float
                // A NaN current offset starts the animation at 0; otherwise it starts from the
                // current value.
                if ((host.offset as FloatState).floatValue().isNaN()) {
                    startValue = 0.0F
                } else {
                    startValue = (host.offset as FloatState).floatValue()
                }

                prev.value = startValue
                val playable = ((host.settings as TaskDispatcher).payload as MotionConfig).motionSpec
                val action = DragStepLambda(scope, prev, 0.toByte())
                // The fields are cleared and isWaiting is set before animateValue runs. If it
                // suspends, the resumed call then takes the waiting branch instead of starting
                // again.
                this.state = null
                this.source = null
                this.isWaiting = true
                if (DelayUtils.animateValue(startValue, interval, threshold, playable, action, this) === suspended) {
                    return suspended
                }
            }
        }

        return Unit
    }
}
