/*
 * Reads a JSON string stored under a fixed key and decodes it as a nullable LocalizationPayload,
 * returning null when nothing is stored or when the JSON is null.
 */
package unnamed

import kotlinx.serialization.builtins.nullable

class LocalizationPayloadLoader(private val api: StateSource) {

    private val json = ApiFeatures.createJson(MultiActionFunction(28.toByte()))

    suspend fun loadLocalization(): LocalizationPayload? {
        val payload = api.getString("LOCALIZATION_PAYLOAD_KEY") ?: return null
        // Malformed JSON makes decodeFromString throw rather than return null.
        return json.decodeFromString(LocalizationPayload.serializer().nullable, payload)
    }
}
