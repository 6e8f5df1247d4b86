package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV3Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV3ActionSerializer : SealedValueSerializer<IdentityAccountV3Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Action", IdentityAccountV3Actions.all.associateBy { it.action.name })
