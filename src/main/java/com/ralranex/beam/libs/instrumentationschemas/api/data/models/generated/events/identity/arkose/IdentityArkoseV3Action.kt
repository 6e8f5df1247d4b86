package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

@Serializable(with = IdentityArkoseV3ActionSerializer::class)
public sealed class IdentityArkoseV3Action(
	public val action: IdentityArkoseV3SubAction,
) {
	/**
	 * Obtained through the holder's lazySerializer, separate from the serializer class named on
	 * the annotation.
	 */
	public companion object {
	}
}
