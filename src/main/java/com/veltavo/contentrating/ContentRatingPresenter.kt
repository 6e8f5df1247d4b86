/*
 * Drives an overlay view from a player's content and state streams. Each newly loaded content
 * first hides the overlay. If the content has a rating, the overlay shows it on the first Playing
 * state and hides it DISPLAY_SECONDS later. switchMap drops the previous content's pending hide
 * when new content loads.
 */
package com.veltavo.contentrating

import com.veltavo.overlay.extraoverlay.ExtraOverlayView
import com.veltavo.overlay.extraoverlay.OverlayPresenter
import com.veltavo.videoplayer.common.core.PlayerCommands
import com.veltavo.videoplayer.common.core.PlayerEventEmitters
import com.veltavo.videoplayer.common.core.PlayerState
import com.veltavo.videoplayer.common.core.PlayerStateEmitters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Optional
import java.util.concurrent.TimeUnit

/** Shows the content's rating as its playback starts, for [DISPLAY_SECONDS]; a content with no rating shows none. */
internal class ContentRatingPresenter(private val view: ExtraOverlayView) : OverlayPresenter {
    private val disposables = CompositeDisposable()

    override fun create() {
        view.hideOverlay()
    }

    override fun <T> player(player: T) where T : PlayerEventEmitters, T : PlayerStateEmitters, T : PlayerCommands {
        // Clearing first ends the earlier player's subscription when player() is called again.
        disposables.clear()
        disposables.add(
            player.contentLoadedObservable
                .switchMap { content ->
                    val hidden = Observable.just(Optional.empty<String>())
                    val rating = content.contentRating ?: return@switchMap hidden
                    hidden.concatWith(
                        player.playerStateObservable.filter { it == PlayerState.Playing }.take(1).switchMap {
                            Observable.just(Optional.of(rating)).concatWith(
                                Observable.timer(DISPLAY_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .map { Optional.empty() },
                            )
                        },
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { rating -> if (rating.isPresent) view.showOverlay(rating.get()) else view.hideOverlay() },
        )
    }

    override fun destroy() {
        // After dispose, anything added to the container is disposed at once, so calling player()
        // again subscribes nothing.
        disposables.dispose()
    }

    private companion object {
        const val DISPLAY_SECONDS = 5L
    }
}
