/*
 * Memberless sealed type whose variants are encoded only as its custom serializer decides.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV3LocationTypeSerializer::class)
public sealed class IdentityAccountV3LocationType {
	public companion object {
	}
}
