package unnamed

/** Owns subscriptions that end with it. */
interface DisposableOwner {
    fun getDisposables(): CompositeDisposable
}
