/*
 * Memberless sealed type; its custom serializer alone decides how each variant is encoded.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV3AuthMethodSerializer::class)
public sealed class IdentityAccountV3AuthMethod {
	public companion object {
	}
}
