/*
 * Declares a memberless sealed type whose wire form comes entirely from the imported custom
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV1Serializer

@Serializable(with = IdentityArkoseV1Serializer::class)
public sealed class IdentityArkoseV1 {

	public companion object {
	}
}
