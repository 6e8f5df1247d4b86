package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * One feature flag as the labs service decides it: whether it is on, and its JSON value if any.
 */
data class FeatureFlagParam(
    val enabled: Boolean,
    val value: JsonObject? = null,
) {
    /** The value under the name the preload-on-details flag source reads it by. */
    val json: JsonObject? get() = value
}
