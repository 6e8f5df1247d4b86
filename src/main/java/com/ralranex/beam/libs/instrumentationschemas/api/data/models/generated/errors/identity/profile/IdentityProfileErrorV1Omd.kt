/*
 * Holds an optional message in two forms: a value typed IdentityProfileErrorV1OmdJsonMessage2 and
 * a string. Either, both or neither may be set, because each defaults to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorV1OmdSerializer
import kotlinx.serialization.KSerializer

data class IdentityProfileErrorV1Omd(
    val omdJsonMessage: IdentityProfileErrorV1OmdJsonMessage2? = null,
    val omdStringMessage: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityProfileErrorV1OmdSerializer
    }
}
