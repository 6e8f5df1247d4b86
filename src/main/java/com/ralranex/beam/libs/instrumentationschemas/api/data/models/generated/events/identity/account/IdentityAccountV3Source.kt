/*
 * Sealed base whose subclasses each pass a source type to the constructor, kept as a final
 * sourceType.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

@Serializable(with = IdentityAccountV3SourceSerializer::class)
public sealed class IdentityAccountV3Source(
	public val sourceType: IdentityAccountV3SourceType,
) {
	public companion object {
	}
}
