/*
 * Declares a memberless sealed type whose wire form comes entirely from the imported custom
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV3Serializer

@Serializable(with = IdentityArkoseV3Serializer::class)
public sealed class IdentityArkoseV3 {

	public companion object {
	}
}
