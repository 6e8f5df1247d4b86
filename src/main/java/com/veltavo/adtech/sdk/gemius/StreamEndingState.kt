/*
 * Suspends until the deferred stream-end result arrives, then maps each StreamEnded case to its
 * StreamEnding counterpart, splitting Exited by whether it carries an error.
 */
package com.veltavo.adtech.sdk.gemius

import com.veltavo.adtech.gemius.StreamEnding
import com.veltavo.adtech.sdk.playerservices.StreamEnded
import kotlinx.coroutines.Deferred

/**
 * If the deferred failed or was cancelled, await rethrows and no StreamEnding is returned.
 */
internal suspend fun streamEndingState(streamEnded: Deferred<StreamEnded>): StreamEnding =
    when (val ended = streamEnded.await()) {
        is StreamEnded.Completed -> StreamEnding.Completed
        is StreamEnded.SwitchedToNextStream -> StreamEnding.SwitchedToNextStream
        is StreamEnded.Exited -> if (ended.error != null) {
            // Any non-null error, whatever its type, selects this case.
            StreamEnding.ExitedWithError
        } else {
            StreamEnding.Exited
        }
    }
