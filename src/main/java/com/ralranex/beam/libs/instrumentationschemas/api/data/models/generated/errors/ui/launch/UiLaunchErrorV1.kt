package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import unnamed.UiLaunchErrorV1Serializer

/**
 * Pre-launch errors arising from loading UI artifacts such as images, localization keys, or other loadable UI resources.
 * Put here if data is missing or unparsable and blocks launch, or if a launch context cannot be produced. Not used for runtime UI exceptions or error display.
 */
public data class UiLaunchErrorV1(
    /**
     * Errors within a generated package.
     */
    @SerialName("errors")
    val errors: List<UiLaunchErrorV1Error>,
) {
    /**
     * Nothing in this class requires the errors list to be non-empty. Equality compares the whole
     * list, element by element and in order.
     */
    public companion object {
        public fun serializer(): KSerializer<UiLaunchErrorV1> = UiLaunchErrorV1Serializer
    }
}
