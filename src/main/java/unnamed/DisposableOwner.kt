package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A part of one player, known by that player's id. One that keeps subscriptions ending with it hands them out
 * (none by default).
 */
interface DisposableOwner {
    val playerId: PlayerIdentity

    fun getDisposables(): CompositeDisposable? = null
}
