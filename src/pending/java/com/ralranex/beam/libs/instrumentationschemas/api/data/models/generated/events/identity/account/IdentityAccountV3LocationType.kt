package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV3LocationTypeSerializerHolder
import unnamed.mfd

/**
 * Sealed with no properties, so an instance carries only its subclass identity.
 */
@Serializable(with = IdentityAccountV3LocationTypeSerializer::class)
public sealed class IdentityAccountV3LocationType {
	public companion object {
		public fun serializer(): mfd<IdentityAccountV3LocationType> =
			IdentityAccountV3LocationTypeSerializerHolder.lazySerializer.value
	}
}
