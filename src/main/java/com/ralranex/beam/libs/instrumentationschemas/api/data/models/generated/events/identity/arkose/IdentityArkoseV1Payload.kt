/*
 * Sealed payload base with four open properties for subclasses to override; appName alone is
 * nullable, so businessUnit, finalEvent and secure always need values.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV1PayloadSerializer

@Serializable(with = IdentityArkoseV1PayloadSerializer::class)
public sealed class IdentityArkoseV1Payload(
	public open val appName: String?,
	public open val businessUnit: String,
	public open val finalEvent: Boolean,
	public open val secure: Boolean,
) {
	public companion object {
	}
}
