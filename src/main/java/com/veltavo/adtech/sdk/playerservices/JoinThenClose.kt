/*
 * Suspends until the given job completes, then closes this producer's channel.
 */
package com.veltavo.adtech.sdk.playerservices

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<ActiveRange.Active>.joinThenClose(jobCompletion: Job) {
    jobCompletion.join()
    close()
}
