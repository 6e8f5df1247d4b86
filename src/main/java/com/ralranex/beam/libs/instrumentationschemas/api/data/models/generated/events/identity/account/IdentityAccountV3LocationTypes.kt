package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV3LocationType, one for each value on the wire. */
object IdentityAccountV3LocationTypes {
    data object Household : IdentityAccountV3LocationType()
    data object Traveling : IdentityAccountV3LocationType()

    val all: List<IdentityAccountV3LocationType> = listOf(Household, Traveling)
}
