/*
 * Sealed payload base with four open properties for subclasses to override; appName alone is
 * nullable, so businessUnit, finalEvent and secure always need values.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV1PayloadSerializer

@Serializable(with = IdentityAccountV1PayloadSerializer::class)
public sealed class IdentityAccountV1Payload(
	public open val appName: String?,
	public open val businessUnit: String,
	public open val finalEvent: Boolean,
	public open val secure: Boolean,
) {
	public companion object {
	}
}
