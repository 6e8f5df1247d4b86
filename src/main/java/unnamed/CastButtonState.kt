package unnamed

/** What the cast button reads from the engine: the live manifest refresh period. */
interface CastButtonState : DisposableOwner {
    fun getMinUpdatePeriodMs(): Long?
}
