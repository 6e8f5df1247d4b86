package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV2Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV2ActionSerializer : SealedValueSerializer<IdentityAccountV2Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2Action", IdentityAccountV2Actions.all.associateBy { it.action.name })
