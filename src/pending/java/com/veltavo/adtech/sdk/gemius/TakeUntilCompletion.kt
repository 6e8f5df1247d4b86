package com.veltavo.adtech.sdk.gemius

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.e2

suspend fun takeUntilCompletion(
    channel: ProducerScope<Int>,
    jobCompletion: e2,
) {
    jobCompletion.H0()
    // Closes only after the call on jobCompletion returns; values already sent remain receivable.
    channel.close()
}
