/*
 * Requires businessUnit, secure and finalEvent with no defaults, so secure must be passed even as
 * null, as in IdentityArkoseV3Payload("unit", null, false); appName, append and details default to
 * null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV3PayloadSerializer

@Serializable(with = IdentityArkoseV3PayloadSerializer::class)
public class IdentityArkoseV3Payload(
	public val businessUnit: String,
	public val secure: Boolean?,
	public val finalEvent: Boolean,
	public val appName: String? = null,
	public val append: Boolean? = null,
	public val details: IdentityArkoseV3Details? = null,
) {
	public companion object {
	}
}
