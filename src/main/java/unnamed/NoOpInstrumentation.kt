/*
 * Takes its empty span handling from NoOpTracer and adds empty player, span and bus hooks.
 */
package unnamed

/** Instrumentation that records nothing. */
class NoOpInstrumentation : NoOpTracer(), Instrumentation {
    override fun setPlayerId(playerId: PlayerId) {}

    override fun endSpan(name: String) {}

    override fun bind(eventBus: PlayerEventBus, dispatcherProvider: DispatcherProvider) {}
}
