/*
 * Encodes map-shaped data into a JsonObject. Each key element's primitive content waits in tag
 * until the next element arrives, and that element is put into the shared content map under it.
 * buildJsonObject wraps that same map. Object and array keys fail with an invalid-key-kind error
 * that names the matching descriptor.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonTreeEncoder(
    json: JsonDecoderHolder,
    nodeConsumer: Function1<JsonElement, Unit>,
    marker: Byte,
) : JsonTreeEncoderBase(json, nodeConsumer, marker) {
    /**
     * Set by a key element before any value reads it; reading it before the first key would throw.
     */
    lateinit var tag: String

    @JvmField
    var expectingKey = true

    override fun buildJsonObject(): JsonElement = JsonObject(content as LinkedHashMap<String, JsonElement>)

    // Elements arrive alternately as a map key and the value stored under it.
    override fun encodeElement(key: String, element: JsonElement) {
        if (expectingKey) {
            if (element is JsonPrimitive) {
                tag = element.content
                expectingKey = false
                return
            }
            if (element is JsonObject) {
                throw JsonExceptions.invalidKeyKind(JsonObjectDescriptors.descriptor)
            }
            if (element is JsonArray) {
                throw JsonExceptions.invalidKeyKind(JsonArrayDescriptors.descriptor)
            }
            Unreachable.reached()
            return
        }
        val map = content as LinkedHashMap<String, JsonElement>
        // A repeated key overwrites the earlier value but keeps its first insertion position in
        // the LinkedHashMap.
        map[tag] = element
        expectingKey = true
    }
}
