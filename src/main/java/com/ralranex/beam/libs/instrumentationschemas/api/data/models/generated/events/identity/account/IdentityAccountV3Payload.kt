/*
 * Concrete payload needing only businessUnit and finalEvent, with the five other properties
 * defaulting to null; for example IdentityAccountV3Payload("unit", true) leaves appName, append,
 * details, secure and source null, and setting a later one alone needs a named argument.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV3PayloadSerializer

@Serializable(with = IdentityAccountV3PayloadSerializer::class)
public class IdentityAccountV3Payload(
	public val businessUnit: String,
	public val finalEvent: Boolean,
	public val appName: String? = null,
	public val append: Boolean? = null,
	public val details: IdentityAccountV3Details? = null,
	public val secure: Boolean? = null,
	public val source: IdentityAccountV3Source? = null,
) {
	public companion object {
	}
}
