package unnamed

import kotlinx.serialization.json.Json

/**
 * The app's JSON codec; keys the models don't know are skipped.
 */
class JsonHandler(
    override val json: Json = Json { ignoreUnknownKeys = true },
) : JsonProvider
