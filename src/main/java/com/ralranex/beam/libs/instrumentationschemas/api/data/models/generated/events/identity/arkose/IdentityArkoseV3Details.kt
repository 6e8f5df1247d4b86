/*
 * Final, stateless class with no properties that any code may instantiate; the imported serializer
 * sets its form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose

import kotlinx.serialization.Serializable
import unnamed.IdentityArkoseV3DetailsSerializer

@Serializable(with = IdentityArkoseV3DetailsSerializer::class)
public class IdentityArkoseV3Details {
	public companion object {
	}
}
