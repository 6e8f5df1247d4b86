/*
 * Final, stateless class with no properties that any code may instantiate; the imported serializer
 * sets its form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable
import unnamed.IdentityAccountV1DetailsSerializer

@Serializable(with = IdentityAccountV1DetailsSerializer::class)
public class IdentityAccountV1Details {
	public companion object {
	}
}
