/*
 * Converts Phoenix session states into the Bolt SDK's session metadata type.
 */
package com.veltavo.adtech.sdk.phoenix

import com.veltavo.adtech.sdk.bolt.BoltAdTechSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun StateFlow<SessionMetadataState>.toBoltSessionStateFlow(
    scope: CoroutineScope
): StateFlow<BoltAdTechSdk.SessionMetadata?> {
    // States that are not Bolt session metadata become null; Eagerly starts collecting at once,
    // holding null until then.
    return this
        .map { it as? BoltAdTechSdk.SessionMetadata }
        .stateIn(scope, SharingStarted.Eagerly, null)
}
