/*
 * Gives each V1 account action a singleton subclass that carries its IdentityAccountV1SubAction
 * constant, and IdentityAccountV1ActionSerializer keys every object in all by that constant's
 * name, for example "BIO_UPDATE" to BioUpdate.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV1Action, one for each action it can carry. */
object IdentityAccountV1Actions {
    data object BioUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.BIO_UPDATE)
    data object EmailUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.EMAIL_UPDATE)
    data object PasswordUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.PASSWORD_UPDATE)
    data object PhoneUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.PHONE_UPDATE)
    data object PhotoUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.PHOTO_UPDATE)
    data object UsernameUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.USERNAME_UPDATE)
    data object AuthProviderUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.AUTH_PROVIDER_UPDATE)
    data object SharedCredentialsUpdate : IdentityAccountV1Action(IdentityAccountV1SubAction.SHARED_CREDENTIALS_UPDATE)

    /**
     * An object missing from this list gets no key in the serializer's map, and if two objects
     * carried one constant, associateBy would keep only the later one.
     */
    val all: List<IdentityAccountV1Action> = listOf(BioUpdate, EmailUpdate, PasswordUpdate, PhoneUpdate, PhotoUpdate, UsernameUpdate, AuthProviderUpdate, SharedCredentialsUpdate)
}
