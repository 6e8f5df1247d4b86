package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.consents

import kotlinx.serialization.Serializable

/**
 * None of the three fields has a default, so every item must carry all three keys when decoded.
 */
@Serializable
data class IdentityConsentsV1ConsentItem(
    /**
     * A description of the Consent (e.g., Activities, Sports, Gaming)
     */
    val description: String,

    /**
     * The name of the corresponding Consent Category
     */
    val category: String,

    /**
     * Whether the Consent has been set to true or false
     */
    val value: Boolean
)
