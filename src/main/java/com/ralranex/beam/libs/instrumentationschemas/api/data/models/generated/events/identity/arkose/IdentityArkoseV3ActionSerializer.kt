package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import unnamed.SealedValueSerializer

/** Writes a IdentityArkoseV3Action as the wire string of its subclass and reads the string back to that subclass. */
object IdentityArkoseV3ActionSerializer : SealedValueSerializer<IdentityArkoseV3Action>("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3Action", IdentityArkoseV3Actions.all.associateBy { it.action.name })
