/*
 * On every emission, whatever its value, asks the orientation handler to refresh with the view's
 * context and call back onOrientationChanged.
 */
package com.veltavo.tve.player.ui

import kotlinx.coroutines.flow.FlowCollector

class OrientationCollector(
    private val view: PlayerContainerView
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collectOrientation(value)
    }

    suspend fun collectOrientation(value: Boolean) {
        view.orientationHandler.refresh(view.context) { view.onOrientationChanged() }
    }
}
