package bolt.service.cms.models

import kotlinx.serialization.Serializable

/**
 * JSON value of the CMS page refresh flag.
 */
@Serializable
data class PageRefreshFlag(val enabled: Boolean)
