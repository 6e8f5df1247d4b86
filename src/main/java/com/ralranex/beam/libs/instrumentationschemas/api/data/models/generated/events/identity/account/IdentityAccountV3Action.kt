package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV3ActionSerializer::class)
public sealed class IdentityAccountV3Action(
	public val action: IdentityAccountV3SubAction,
) {
	/**
	 * The serializer comes from a holder, not from the class the annotation names, as in the other
	 * Action types.
	 */
	public companion object {
	}
}
