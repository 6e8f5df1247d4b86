package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import unnamed.SealedValueSerializer

/** Writes a IdentityAccountV1Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityAccountV1ActionSerializer : SealedValueSerializer<IdentityAccountV1Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1Action", IdentityAccountV1Actions.all.associateBy { it.action.name })
