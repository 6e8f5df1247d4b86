package unnamed

/** Subscriptions a player part holds on the player's events. */
class EventSubscriptions {
    val disposables = CompositeDisposable()
}
