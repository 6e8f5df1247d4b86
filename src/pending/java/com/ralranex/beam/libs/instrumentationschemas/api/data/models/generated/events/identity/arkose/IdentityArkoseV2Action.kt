package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV2ActionSerializerHolder
import unnamed.mfd

/**
 * Unlike V1 and V3, the action type here is ArkoseChallengeActionParent, not a SubAction type.
 */
@Serializable(with = IdentityArkoseV2ActionSerializer::class)
public sealed class IdentityArkoseV2Action(
	public val action: ArkoseChallengeActionParent,
) {
	public companion object {
		public fun serializer(): mfd<IdentityArkoseV2Action> =
			IdentityArkoseV2ActionSerializerHolder.lazySerializer.value
	}
}
