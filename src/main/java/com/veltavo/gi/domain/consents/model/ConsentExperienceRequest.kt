package com.veltavo.gi.domain.consents.model

/**
 * Which consent experience a screen asks for, or, once the user answered it, the consents given.
 */
sealed class ConsentExperienceRequest {
    data object CreateAccount : ConsentExperienceRequest()

    data object CreateAccountOnlyPhone : ConsentExperienceRequest()

    data class Answered(
        val experience: ConsentExperienceRequest,
        val acceptedAliases: List<String>,
    ) : ConsentExperienceRequest()
}
