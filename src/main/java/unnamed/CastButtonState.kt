package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** What the cast button reads from the engine: the live manifest refresh period. */
interface CastButtonState {
    fun getDisposables(): CompositeDisposable

    fun getMinUpdatePeriodMs(): Long?
}
