package unnamed

/**
 * Runs [ActionItem]s on the default dispatcher of [dispatchers].
 */
class ActionDispatcher2(
    val dispatchers: DispatcherProvider2,
) {

    val events = PlayEvent.create(1)

    /**
     * Dispatches a single [Action], which must be an [ActionItem].
     */
    suspend fun dispatch(action: Action) {
        // An Action that is not an ActionItem throws ClassCastException here.
        dispatchAction(action as ActionItem)
    }

    /**
     * Dispatches the given [action] on the default dispatcher.
     *
     * @param action the action to be dispatched
     */
    suspend fun dispatchAction(action: ActionItem) {
        // The work runs on dispatchers.default, whatever context the caller suspends from.
        Builders.runWithContext(dispatchers.default, SuspendTask(action, this, null, 10))
    }
}
