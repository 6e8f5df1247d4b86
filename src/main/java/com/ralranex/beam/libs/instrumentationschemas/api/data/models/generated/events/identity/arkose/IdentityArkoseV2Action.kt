/*
 * Sealed base whose subclasses each hand an ArkoseChallengeActionParent to the constructor,
 * exposed as a non-overridable action.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable

@Serializable(with = IdentityArkoseV2ActionSerializer::class)
public sealed class IdentityArkoseV2Action(
	public val action: ArkoseChallengeActionParent,
) {
	public companion object {
	}
}
