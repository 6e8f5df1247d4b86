/*
 * Serializable error record that pairs a classification and scope with a BoundedString message and
 * an optional BoundedString detail. Its companion factory builds these values and fills in the
 * scope itself.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ad.beacon

import kotlinx.serialization.Serializable
import unnamed.BoundedString

/**
 * Because detail has a null default, kotlinx.serialization lets decoded input omit it, while the
 * other three fields stay required. Being a data class, it compares by value and supports copy.
 */
@Serializable
public data class AdBeaconErrorV2Error(
    val classification: AdBeaconErrorV2Classification,
    val scope: AdBeaconErrorV2Scope,
    val message: BoundedString,
    val detail: BoundedString? = null
) {

    /**
     * create passes the message to BoundedString.of with limit 3000; a non-null detail goes
     * through with limit 125, and a null detail skips the call and stays null. Scope is fixed, so
     * create(c, "timeout") yields detail null and scope BACKGROUND.
     */
    public companion object {
        // Builds a background-scoped error with bounded message and detail.
        public fun create(
            classification: AdBeaconErrorV2Classification,
            message: String,
            detail: String? = null
        ): AdBeaconErrorV2Error = AdBeaconErrorV2Error(
            classification = classification,
            message = BoundedString.of(3000, message),
            detail = detail?.let { BoundedString.of(125, it) },
            scope = AdBeaconErrorV2Scope.BACKGROUND
        )
    }
}
