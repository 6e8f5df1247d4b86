/*
 * Invite types for Extra Member details; the SerialName strings, such as "Text Message" with its
 * space, are what the JSON carries.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IdentityExtraMemberV1InviteType {
    @SerialName("Copy")
    COPY,

    @SerialName("Email")
    EMAIL,

    @SerialName("Text Message")
    TEXT_MESSAGE;
}
