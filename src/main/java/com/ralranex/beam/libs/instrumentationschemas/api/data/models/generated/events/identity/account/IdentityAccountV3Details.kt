/*
 * Final, stateless class with no properties that any code may instantiate; the imported serializer
 * sets its form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV3DetailsSerializer

@Serializable(with = IdentityAccountV3DetailsSerializer::class)
public class IdentityAccountV3Details {
	public companion object {
	}
}
