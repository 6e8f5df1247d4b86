/*
 * Names each V3 account action, and IdentityAccountV3Actions wraps every constant in exactly one
 * object whose serializer key is the constant's name, so renaming a constant changes that key.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

import kotlinx.serialization.Serializable

/** The account actions of V3; each constant is written as its name. */
@Serializable
enum class IdentityAccountV3SubAction {
    AUTH_PROVIDER_ADD,
    AUTOPLAY_UPDATE,
    AVATAR_UPDATE,
    EMAIL_UPDATE,
    EMAIL_VERIFIED,
    PASSWORD_CREATE,
    PASSWORD_UPDATE,
    PHONE_UPDATE,
    PROFILE_CREATE,
    PROFILE_DELETE,
    PROFILE_UPDATE,
    SHARED_CREDENTIALS_ACCEPT,
    SHARED_CREDENTIALS_START,
    SHARED_CREDENTIALS_REJECT,
    TOKEN_FETCH,
    USERNAME_UPDATE,
    LOCATION_UPDATE_INITIATE,
    LOCATION_UPDATE_SUCCESS,
    /**
     * A constant added here has no action object until one is also added to
     * IdentityAccountV3Actions and to its all list.
     */
    ACCOUNT_TOKEN_SAVE_START,
    ACCOUNT_TOKEN_SAVE_SUCCESS,
    ACCOUNT_TOKEN_FETCH_START,
    ACCOUNT_TOKEN_FETCH_SUCCESS,
    ACCOUNT_TOKEN_READ,
    ACCOUNT_TOKEN_FOUND,
    ACCOUNT_TOKEN_DELETE_START,
    ACCOUNT_TOKEN_DELETE_SUCCESS,
}
