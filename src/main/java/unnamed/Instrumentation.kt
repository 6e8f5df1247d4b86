package unnamed

/** Traces a player's build and loads as spans, and follows its events once bound. */
interface Instrumentation : Tracer {
    fun setPlayerId(playerId: PlayerId)

    fun endSpan(name: String)

    fun bind(eventBus: PlayerEventBus, dispatcherProvider: DispatcherProvider)
}
