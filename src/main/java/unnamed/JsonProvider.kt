package unnamed

import kotlinx.serialization.json.Json

/**
 * The JSON codec the data layer decodes flag values and responses with (also named [codec]).
 */
interface JsonProvider {
    val json: Json
    val codec: Json get() = json
}
