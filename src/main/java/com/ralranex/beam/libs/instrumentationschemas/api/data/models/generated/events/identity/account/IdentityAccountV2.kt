/*
 * Declares a memberless sealed type whose wire form comes entirely from the imported custom
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV2Serializer

@Serializable(with = IdentityAccountV2Serializer::class)
public sealed class IdentityAccountV2 {

	public companion object {
	}
}
