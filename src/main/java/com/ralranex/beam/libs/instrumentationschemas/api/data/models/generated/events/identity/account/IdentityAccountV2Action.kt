/*
 * Sealed base whose subclasses each hand a sub-action to the constructor, exposed as a
 * non-overridable action.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV2ActionSerializer::class)
public sealed class IdentityAccountV2Action(
	public val action: IdentityAccountV2SubAction,
) {
	public companion object {
	}
}
