package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV3Source as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV3SourceSerializer : SealedValueSerializer<IdentityAccountV3Source>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Source", IdentityAccountV3Sources.all.associateBy { it.sourceType.name })
