/*
 * Sealed base whose subclasses each hand a sub-action to the constructor, exposed as a
 * non-overridable action.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV1ActionSerializer::class)
public sealed class IdentityAccountV1Action(
	public val action: IdentityAccountV1SubAction,
) {
	public companion object {
	}
}
