/*
 * Source of the Extra Member activation flow, serialized as "Child" or "Sibling" through the
 * entries' SerialName values.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityExtraMemberV1Source {
    @SerialName("Child")
    CHILD,

    @SerialName("Sibling")
    SIBLING;
}
