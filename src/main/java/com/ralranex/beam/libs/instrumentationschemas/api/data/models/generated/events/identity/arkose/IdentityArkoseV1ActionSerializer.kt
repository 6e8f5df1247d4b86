package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import unnamed.SealedValueSerializer

/** Writes a IdentityArkoseV1Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityArkoseV1ActionSerializer : SealedValueSerializer<IdentityArkoseV1Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Action", IdentityArkoseV1Actions.all.associateBy { it.action.name })
