package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Resources a player caches for its lifetime, with their subscriptions. */
class CachedResources {
    val disposables = CompositeDisposable()
}
