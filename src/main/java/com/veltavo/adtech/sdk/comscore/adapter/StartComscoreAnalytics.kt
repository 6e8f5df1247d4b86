/*
 * Registers a publisher client on the global Comscore Analytics configuration, optionally turns on
 * implementation validation mode, and then starts Analytics with the given context.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.veltavo.adtech.sdk.comscore.ComscoreMetadata

@SuppressWarnings("RedundantModalityModifier", "RedundantVisibilityModifier")
internal fun startComscoreAnalytics(config: ComscoreMetadata, appContext: Context) {
    val publisherConfiguration: PublisherConfiguration = PublisherConfiguration.Builder()
        .publisherId(config.publisherId)
        .build()

    val configuration = Analytics.getConfiguration()
    configuration.addClient(publisherConfiguration)

    if (config.enableValidationMode) {
        configuration.enableImplementationValidationMode()
    }

    // The configuration is changed first, so the client and validation mode are already in place
    // when Analytics starts.
    Analytics.start(appContext)
}
