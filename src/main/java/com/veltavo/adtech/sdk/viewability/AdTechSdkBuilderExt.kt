/*
 * Adds a builder step that registers the viewability player plugin using the builder's API
 * factory.
 */
package com.veltavo.adtech.sdk.viewability

import com.veltavo.adtech.sdk.AdTechSdkBuilder

fun AdTechSdkBuilder.viewability() {
    addPlayerPlugin {
        ViewabilityPluginCreator(
            apiFactory = apiFactory
        )
    }
}
