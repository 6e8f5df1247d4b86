package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2PayloadSerializer

/**
 * Immutable error attributes representing the error for UI Launch errors.
 */
public data class UiLaunchErrorV2Payload(
    /**
     * Scope of the data that cannot be retrieved.
     */
    @SerialName("errorScope")
    val errorScope: UiLaunchErrorV2Scope,
    /**
     * Complexity of AVOD component launch. Complexity is determined by the satisfaction of criteria related to application installation, device tokenization, and user eligibility for AVOD capabilities.
     */
    @SerialName("launchComplexity")
    val launchComplexity: String,
    /**
     * The state of launch resolution when the error occurred.
     */
    @SerialName("launchState")
    val launchState: UiLaunchErrorV2LaunchState,
) {
    /**
     * errorScope is typed as UiLaunchErrorV2Scope, so a scope outside its four constants cannot be
     * represented. The localization payload keeps errorScope as a String instead. launchComplexity
     * is unconstrained text.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV2Payload> = UiLaunchErrorV2PayloadSerializer
    }
}
