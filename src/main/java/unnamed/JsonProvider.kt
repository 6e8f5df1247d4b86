package unnamed

import kotlinx.serialization.json.Json

/**
 * The JSON codec the data layer decodes flag values and responses with.
 */
interface JsonProvider {
    val json: Json
}
