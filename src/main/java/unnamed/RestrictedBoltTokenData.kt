package unnamed

import kotlinx.serialization.Serializable

/** The restricted token the service issues, under its attributes. */
@Serializable
data class RestrictedBoltTokenData(val id: String = "", val attributes: RestrictedBoltTokenAttributes)

@Serializable
data class RestrictedBoltTokenAttributes(val token: String)
