package com.veltavo.gi.domain.arkose.model

/**
 * Data class that holds the result of a successful Arkose challenge: the site key and token.
 *
 * @property arkoseSiteKey The site key for the Arkose session.
 * @property arkoseToken The token issued by Arkose after challenge completion.
 */
data class ArkoseChallengeResult(
    val arkoseSiteKey: String,
    val arkoseToken: String
)
