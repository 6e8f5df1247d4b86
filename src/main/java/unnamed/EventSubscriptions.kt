package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Subscriptions a player part holds on the player's events. */
class EventSubscriptions {
    val disposables = CompositeDisposable()
}
