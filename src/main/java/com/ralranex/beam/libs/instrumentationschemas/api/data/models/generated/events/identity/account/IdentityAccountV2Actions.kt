/*
 * Gives each V2 account action a singleton subclass that carries its IdentityAccountV2SubAction
 * constant; the eight names match V1's, but the types are separate, so V1 and V2 objects are never
 * interchangeable.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV2Action, one for each action it can carry. */
object IdentityAccountV2Actions {
    data object BioUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.BIO_UPDATE)
    data object EmailUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.EMAIL_UPDATE)
    data object PasswordUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.PASSWORD_UPDATE)
    data object PhoneUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.PHONE_UPDATE)
    data object PhotoUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.PHOTO_UPDATE)
    data object UsernameUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.USERNAME_UPDATE)
    data object AuthProviderUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.AUTH_PROVIDER_UPDATE)
    data object SharedCredentialsUpdate : IdentityAccountV2Action(IdentityAccountV2SubAction.SHARED_CREDENTIALS_UPDATE)

    /**
     * IdentityAccountV2ActionSerializer builds its map from this list with associateBy on
     * action.name, so a subclass that is added without being listed here has no entry in that map.
     */
    val all: List<IdentityAccountV2Action> = listOf(BioUpdate, EmailUpdate, PasswordUpdate, PhoneUpdate, PhotoUpdate, UsernameUpdate, AuthProviderUpdate, SharedCredentialsUpdate)
}
