/*
 * Declares a memberless sealed type whose wire form comes entirely from the imported custom
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV2Serializer

@Serializable(with = IdentityArkoseV2Serializer::class)
public sealed class IdentityArkoseV2 {

	public companion object {
	}
}
