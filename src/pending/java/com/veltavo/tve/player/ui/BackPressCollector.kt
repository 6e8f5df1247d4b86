/*
 * Calls the container view's onBackPressed for each true value emitted. False values do nothing.
 */
package com.veltavo.tve.player.ui

import kotlinx.coroutines.flow.FlowCollector

class BackPressCollector(
    private val view: PlayerContainerView
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collectBackPress(value)
    }

    suspend fun collectBackPress(value: Boolean) {
        if (value) {
            view.onBackPressed()
        }
    }
}
