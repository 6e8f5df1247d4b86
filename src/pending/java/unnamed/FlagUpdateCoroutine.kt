/*
 * Runs one of three small coroutines over two shared MutableState holders, chosen by variant.
 * Variant 0 sets flagState, or sets targetState if flagState is already true. Variant 1 waits for
 * EffectTiming.delay and then runs the function stored in targetState, but only when flagState is
 * true. Variant 2 waits 2000 ms and then sets both states true. Invoke clones through create and
 * starts the clone, and the flag field doubles as variant 0's input and as the resume marker for
 * variants 1 and 2.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FlagUpdateCoroutine : acq, (Any?, Any?) -> Any? {
    @JvmField val variant: Byte
    @JvmField val flagState: MutableState<Any?>
    @JvmField val targetState: MutableState<Any?>
    /**
     * Starts false for variants 1 and 2, so their first invokeSuspend takes the starting path.
     */
    @JvmField var flag: Boolean = false

    constructor(flag: Boolean, flagState: MutableState<Any?>, targetState: MutableState<Any?>, completion: ut5<*>?) : super(2, completion) {
        this.variant = 0
        this.flag = flag
        this.flagState = flagState
        this.targetState = targetState
    }

    constructor(flagState: MutableState<Any?>, targetState: MutableState<Any?>, completion: ut5<*>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.flagState = flagState
        this.targetState = targetState
    }

    /**
     * Only variant 0 carries flag into the copy; the other copies start with flag false.
     */
    override fun create(value: Any?, completion: ut5<*>): ut5<Unit> {
        return when (variant.toInt()) {
            0 -> FlagUpdateCoroutine(flag, flagState, targetState, completion)
            1 -> FlagUpdateCoroutine(flagState, targetState, completion, 1)
            else -> FlagUpdateCoroutine(flagState, targetState, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as wy5
        val completion = p2 as ut5<*>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as FlagUpdateCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, completion) as FlagUpdateCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as FlagUpdateCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                klh.x(result)
                // If both flag and flagState are false, neither state changes.
                if (flag) {
                    flagState.setValue(true)
                } else if (flagState.getValue() as Boolean) {
                    targetState.setValue(true)
                }
                return Unit
            }
            1 -> {
                val suspended = xy5.COROUTINE_SUSPENDED
                // Here flag records whether the coroutine is resuming after its delay.
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        yit.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    klh.x(result)
                    (targetState.getValue() as () -> Any?).invoke()
                } else {
                    klh.x(result)
                    // When flagState is false, there is no delay and the stored function is not
                    // called.
                    if (flagState.getValue() as Boolean) {
                        val pause = EffectTiming.delay
                        // Set before suspending, so a resume skips straight to calling the stored
                        // function; if the delay does not suspend, the function is called right
                        // away.
                        flag = true
                        if (fm4.p(pause, this) === suspended) {
                            return suspended
                        }
                        (targetState.getValue() as () -> Any?).invoke()
                    }
                }
                return Unit
            }
            else -> {
                val suspended = xy5.COROUTINE_SUSPENDED
                // Here flag records whether the coroutine is resuming after its delay.
                val resumed = flag
                if (resumed) {
                    if (!resumed) {
                        yit.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    klh.x(result)
                } else {
                    klh.x(result)
                    // Set before the 2000 ms delay so a resume continues to the state updates
                    // instead of delaying again.
                    flag = true
                    if (fm4.o(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // Each state is written only when it is not already true.
                if (!(flagState.getValue() as Boolean)) {
                    flagState.setValue(true)
                }
                if (!(targetState.getValue() as Boolean)) {
                    targetState.setValue(true)
                }
                return Unit
            }
        }
    }
}
