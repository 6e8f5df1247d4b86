/*
 * Sealed payload base with five open properties; appName, secure and append are nullable, while
 * businessUnit and finalEvent need values, and the constructor order puts secure before
 * finalEvent.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV2PayloadSerializer

@Serializable(with = IdentityArkoseV2PayloadSerializer::class)
public sealed class IdentityArkoseV2Payload(
	public open val appName: String?,
	public open val businessUnit: String,
	public open val secure: Boolean?,
	public open val finalEvent: Boolean,
	public open val append: Boolean?,
) {
	public companion object {
	}
}
