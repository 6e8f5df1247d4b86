/*
 * Memberless sealed type; its custom serializer alone decides how each variant is encoded.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV1AuthMethodSerializer::class)
public sealed class IdentityAccountV1AuthMethod {
	public companion object {
	}
}
