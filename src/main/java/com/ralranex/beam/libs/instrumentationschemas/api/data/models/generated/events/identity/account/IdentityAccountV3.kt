/*
 * Declares a memberless sealed type whose wire form comes entirely from the imported custom
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV3Serializer

@Serializable(with = IdentityAccountV3Serializer::class)
public sealed class IdentityAccountV3 {

	public companion object {
	}
}
