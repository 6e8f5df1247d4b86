package unnamed

/**
 * A piece of suspending work handed to a coroutine to run; its result, if any, goes to the caller.
 */
interface SuspendAction {
    suspend fun execute(): Any?
}
