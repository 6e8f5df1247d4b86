package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

/** Where a V3 account event came from; each constant is written as its name. */
@Serializable
enum class IdentityAccountV3SourceType {
    ON_DEMAND,
    MITIGATION_MESSAGE,
}
