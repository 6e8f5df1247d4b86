/*
 * Sealed base whose subclasses each hand a sub-action to the constructor, exposed as a
 * non-overridable action.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

@Serializable(with = IdentityArkoseV3ActionSerializer::class)
public sealed class IdentityArkoseV3Action(
	public val action: IdentityArkoseV3SubAction,
) {
	public companion object {
	}
}
