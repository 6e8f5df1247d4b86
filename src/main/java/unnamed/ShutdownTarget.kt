package unnamed

/**
 * What a ShutdownTrigger finishes: the trigger sets [finished] under the target's lock, then calls
 * [onFinished].
 */
abstract class ShutdownTarget {
    @JvmField
    var finished: Boolean = false

    abstract fun onFinished()
}
