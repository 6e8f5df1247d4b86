/*
 * Tracks whether casting is running from the events passed to onCastEvent and relays those events;
 * messages and the play state go to the shared CastContext's current session.
 */
package com.veltavo.player.cast.interactor

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.veltavo.player.cast.channel.CastChannelMessage
import com.veltavo.player.cast.events.CastEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/** Tells whether a cast session is running and relays its events; sends messages on the running session. */
class CastInteractor(private val context: Context) {
    /**
     * Starts false and keeps the latest value for isCasting.
     */
    private val casting = BehaviorSubject.createDefault(false)
    private val castEvents = PublishSubject.create<CastEvent>()

    fun isCasting(): Boolean = casting.value == true

    fun observeCastEvents(): Observable<CastEvent> = castEvents

    fun onCastEvent(event: CastEvent) {
        // Any event other than CastSessionEnded turns casting on, and this happens before
        // subscribers get the event, so they read the new state.
        if (event is CastEvent.CastSessionEnded) casting.onNext(false) else casting.onNext(true)
        castEvents.onNext(event)
    }

    fun sendMessage(message: CastChannelMessage) {
        // With no current session, the message is dropped.
        CastContext.getSharedInstance(context).sessionManager.currentCastSession?.sendMessage(message.namespace, message.message)
    }

    fun isCastPlaying(): Boolean = CastContext.getSharedInstance(context).sessionManager.currentCastSession?.isPlaying == true
}
