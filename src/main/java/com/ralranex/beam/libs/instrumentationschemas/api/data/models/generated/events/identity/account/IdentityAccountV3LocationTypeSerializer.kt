package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV3LocationType as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV3LocationTypeSerializer : SealedValueSerializer<IdentityAccountV3LocationType>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3LocationType", mapOf("HOUSEHOLD" to IdentityAccountV3LocationTypes.Household, "TRAVELING" to IdentityAccountV3LocationTypes.Traveling))
