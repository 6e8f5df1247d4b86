package unnamed

import kotlinx.serialization.Serializable

/**
 * baseUrl is the only field and has no default, so input must include it.
 */
@Serializable
public data class ApiGroupConfig(
    /** Base URL of the API group. */
    public val baseUrl: String,
)
