package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1PayloadSerializer

/**
 * Immutable error attributes representing the error for UI Launch errors.
 */
public data class UiLaunchErrorV1Payload(
    /**
     * Scope of the data that cannot be retrieved.
     */
    @SerialName("errorScope")
    val errorScope: UiLaunchErrorV1Scope,
    /**
     * Complexity of AVOD component launch. Complexity is determined by the satisfaction of criteria related to application installation, device tokenization, and user eligibility for AVOD capabilities.
     */
    @SerialName("launchComplexity")
    val launchComplexity: String,
    /**
     * The state of launch resolution when the error occurred.
     */
    @SerialName("launchState")
    val launchState: UiLaunchErrorV1LaunchState,
) {
    /**
     * errorScope and launchState are enums here, so they can only hold declared constants, while
     * launchComplexity is free text. The localization payload keeps errorScope as a String
     * instead.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV1Payload> = UiLaunchErrorV1PayloadSerializer
    }
}
