package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import unnamed.SealedValueSerializer

/** Writes a IdentityArkoseV2Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityArkoseV2ActionSerializer : SealedValueSerializer<IdentityArkoseV2Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2Action", IdentityArkoseV2Actions.all.associateBy { it.action.name })
