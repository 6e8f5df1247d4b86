package unnamed

import kotlinx.serialization.json.JsonObject

/** OMD block of a V4 playback error; no caller names its fields, so it travels as the JSON object it arrives as. */
typealias PlaybackErrorV4Omd = JsonObject
