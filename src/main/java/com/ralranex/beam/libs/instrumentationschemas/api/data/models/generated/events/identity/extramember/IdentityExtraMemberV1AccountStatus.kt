/*
 * Account status values for Extra Member details; on the wire each entry is its capitalized serial
 * name, such as EXPIRED as "Expired".
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityExtraMemberV1AccountStatus {
    @SerialName("Expired")
    EXPIRED,

    @SerialName("Premium")
    PREMIUM,

    @SerialName("Trial")
    TRIAL;
}
