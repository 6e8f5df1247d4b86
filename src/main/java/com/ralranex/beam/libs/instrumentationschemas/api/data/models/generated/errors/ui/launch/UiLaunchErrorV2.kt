package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV2Serializer

/**
 * Pre-launch errors arising from loading UI artifacts such as images, localization keys, or other loadable UI resources.
 * Put here if data is missing or unparsable and blocks launch, or if a launch context cannot be produced. Not used for runtime UI exceptions or error display.
 */
public data class UiLaunchErrorV2(
    /**
     * Errors within a generated package.
     */
    @SerialName("errors")
    val errors: List<UiLaunchErrorV2Error>,
) {
    /**
     * Same shape as UiLaunchErrorV1, but the list holds UiLaunchErrorV2Error. The generated equals
     * checks the class, so V1 and V2 instances are never equal.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV2> = UiLaunchErrorV2Serializer
    }
}
