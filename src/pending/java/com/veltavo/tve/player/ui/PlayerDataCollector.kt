/*
 * Applies each emitted payload by loading its request and source into the container view. It then
 * reports the view's current collection item to the view model.
 */
package com.veltavo.tve.player.ui

import com.veltavo.tve.player.model.PlayerPayload
import kotlinx.coroutines.flow.FlowCollector

class PlayerDataCollector(
    private val view: PlayerContainerView
) : FlowCollector<PlayerPayload> {
    override suspend fun emit(value: PlayerPayload) {
        collectPayload(value)
    }

    suspend fun collectPayload(payload: PlayerPayload) {
        view.applyPlayerData(payload.request, payload.source)

        view.viewModel.reportCollectionItem(view.collectionItem)
    }
}
