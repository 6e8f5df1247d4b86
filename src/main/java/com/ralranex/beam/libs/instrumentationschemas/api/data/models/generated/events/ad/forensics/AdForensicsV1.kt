/*
 * Models an ad forensics event in which all fourteen properties are optional, so AdForensicsV1()
 * is a valid value with every field null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonElement
import unnamed.AdForensicsEventSerializer

/**
 * flowType appears both directly and inside flows, and nothing here links the two. occurredAt is a
 * String with no parsing, and two separate String-to-JsonElement maps hold free-form context.
 */
public data class AdForensicsV1(
    @SerialName("content")
    public val content: AdForensicsV1Content? = null,
    @SerialName("context")
    public val context: Map<String, JsonElement>? = null,
    @SerialName("data")
    public val `data`: String? = null,
    @SerialName("errorCode")
    public val errorCode: String? = null,
    @SerialName("event")
    public val `event`: String? = null,
    @SerialName("flows")
    public val flows: AdForensicsV1Flows? = null,
    @SerialName("flowType")
    public val flowType: String? = null,
    @SerialName("id")
    public val id: String? = null,
    @SerialName("message")
    public val message: String? = null,
    @SerialName("messageType")
    public val messageType: String? = null,
    @SerialName("name")
    public val name: AdForensicsV1Name? = null,
    @SerialName("occurredAt")
    public val occurredAt: String? = null,
    @SerialName("type")
    public val type: String? = null,
    @SerialName("wbdContext")
    public val wbdContext: Map<String, JsonElement>? = null,
) {
    public companion object {
        /**
         * Returns AdForensicsEventSerializer, whose name breaks the V1 pattern of the sibling
         * classes.
         */
        public fun serializer(): KSerializer<AdForensicsV1> = AdForensicsEventSerializer
    }
}
