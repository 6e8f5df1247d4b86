package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

/** The account actions of V2; each constant is written as its name. */
@Serializable
enum class IdentityAccountV2SubAction {
    BIO_UPDATE,
    EMAIL_UPDATE,
    PASSWORD_UPDATE,
    PHONE_UPDATE,
    PHOTO_UPDATE,
    USERNAME_UPDATE,
    AUTH_PROVIDER_UPDATE,
    SHARED_CREDENTIALS_UPDATE,
}
