package unnamed

/** The optional feature: a log of every player event, for debugging. */
class OptionalFeature(eventBus: PlayerEventBus, disposables: CachedResources) {
    init {
        disposables.disposables.add(eventBus.allEventsObservable.subscribe { PlayerLogger.debug("PlayerEvents", it.toString()) })
    }
}
