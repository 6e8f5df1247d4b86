/*
 * Checks that the up-next handler sends its clicks to the cast session through a CastInteractor,
 * and that nothing is sent until a cast event reaches that interactor. The test starts and loads a
 * session, wraps the interactor in the handler, and then reads back the messages the session
 * recorded.
 */
package com.veltavo.cast.playnext

import com.google.android.gms.cast.framework.CastContext
import com.veltavo.player.cast.events.CastEvent
import com.veltavo.player.cast.interactor.CastInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CastPlayNextHandlerTest {

    /** The up-next clicks reach the running cast session through the interactor only once the player is casting. */
    @Test
    fun upNextClicksAreSentOnTheCastSessionOnlyWhileCasting() {
        val app = RuntimeEnvironment.getApplication()
        val session = CastContext.getSharedInstance(app).sessionManager.startSession("Living Room TV")
        session.load("Ocean Deep")
        val interactor = CastInteractor(app)
        val handler = CastPlayNextHandler(interactor)

        // No cast event has reached the interactor yet, so this click must leave the recorded list
        // empty.
        handler.onPlayNextClicked()
        assertTrue(session.sentMessages.isEmpty())

        // A single position update, at 1_000 of 60_000 ms, is what switches the interactor to
        // casting.
        interactor.onCastEvent(CastEvent.CastPlaybackPositionUpdated(1_000, 60_000))
        handler.onPlayNextClicked()
        handler.onCloseLayoutClicked()

        assertTrue(handler.isCastPlaying())
        // The order is checked as well: the play message from the click comes before the cancel
        // from closing the layout, each compared as a namespace and message pair.
        assertEquals(listOf(UP_NEXT_CAST_PLAY, UP_NEXT_CAST_CANCEL).map { it.namespace to it.message }, session.sentMessages)
    }
}
