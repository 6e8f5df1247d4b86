/*
 * Sealed base whose subclasses each hand a sub-action to the constructor, exposed as a
 * non-overridable action.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

@Serializable(with = IdentityArkoseV1ActionSerializer::class)
public sealed class IdentityArkoseV1Action(
	public val action: IdentityArkoseV1SubAction,
) {
	public companion object {
	}
}
