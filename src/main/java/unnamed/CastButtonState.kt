package unnamed

/** What the cast button reads from the engine: the live manifest refresh period. */
interface CastButtonState {
    fun getDisposables(): DisposableBag

    fun getMinUpdatePeriodMs(): Long?
}
