/*
 * Forwards Up Next clicks to the cast receiver as custom channel messages, but only while casting;
 * otherwise the clicks do nothing.
 */
package com.veltavo.cast.playnext

import com.veltavo.player.cast.interactor.CastInteractor

/**
 * The Cast Playnext Handler is used to interact with Cast Up Next functionality.
 */
class CastPlayNextHandler(
    private val castInteractor: CastInteractor,
) {
    fun shouldHandlePlayNext(): Boolean {
        return castInteractor.isCasting()
    }

    fun isCastPlaying(): Boolean {
        return castInteractor.isCastPlaying()
    }

    /**
     * Cancel and play send different messages, matched to their distinct channel namespaces.
     */
    fun onCloseLayoutClicked() {
        if (castInteractor.isCasting()) {
            castInteractor.sendMessage(UP_NEXT_CAST_CANCEL)
        }
    }

    fun onPlayNextClicked() {
        if (castInteractor.isCasting()) {
            castInteractor.sendMessage(UP_NEXT_CAST_PLAY)
        }
    }
}
