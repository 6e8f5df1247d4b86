package com.veltavo.adtech.sdk.gemius

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** This flow's values until [jobCompletion] completes; the flow then ends. */
internal fun <T> Flow<T>.takeUntil(jobCompletion: Job): Flow<T> = channelFlow {
    launch {
        jobCompletion.join()
        close()
    }
    collect(TakeUntilCollector(this))
}
