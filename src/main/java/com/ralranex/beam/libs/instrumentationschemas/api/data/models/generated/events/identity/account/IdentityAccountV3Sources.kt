package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV3Source, one for each sourceType it can carry. */
object IdentityAccountV3Sources {
    data object OnDemand : IdentityAccountV3Source(IdentityAccountV3SourceType.ON_DEMAND)
    data object MitigationMessage : IdentityAccountV3Source(IdentityAccountV3SourceType.MITIGATION_MESSAGE)

    val all: List<IdentityAccountV3Source> = listOf(OnDemand, MitigationMessage)
}
