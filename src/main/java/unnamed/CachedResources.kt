package unnamed

/** Resources a player caches for its lifetime, with their subscriptions. */
class CachedResources {
    val disposables = CompositeDisposable()
}
