package com.veltavo.gi.domain.consents.model

/**
 * The consents a screen shows: each has an alias, its text key and whether it must be accepted.
 */
data class ConsentExperience(
    val request: ConsentExperienceRequest,
    val consents: List<Consent>,
) {
    data class Consent(val alias: String, val label: String, val required: Boolean)

    companion object {
        fun of(request: ConsentExperienceRequest): ConsentExperience = ConsentExperience(
            request,
            listOf(
                Consent("terms", "gikit.consents.termsOfUse", required = true),
                Consent("marketing", "gikit.consents.marketing", required = false),
            ),
        )
    }
}
