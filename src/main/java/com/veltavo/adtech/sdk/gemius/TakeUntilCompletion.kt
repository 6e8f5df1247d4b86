/*
 * Waits for the job to end by completion, failure or cancellation, then closes the channel.
 */
package com.veltavo.adtech.sdk.gemius

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.Job

suspend fun takeUntilCompletion(
    channel: ProducerScope<Int>,
    jobCompletion: Job,
) {
    jobCompletion.join()
    channel.close()
}
