package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV1ActionSerializerHolder
import unnamed.mfd

/**
 * Subclasses must give a non-null IdentityArkoseV1SubAction, and it cannot change after the object
 * is built.
 */
@Serializable(with = IdentityArkoseV1ActionSerializer::class)
public sealed class IdentityArkoseV1Action(
	public val action: IdentityArkoseV1SubAction,
) {
	public companion object {
		public fun serializer(): mfd<IdentityArkoseV1Action> =
			IdentityArkoseV1ActionSerializerHolder.lazySerializer.value
	}
}
