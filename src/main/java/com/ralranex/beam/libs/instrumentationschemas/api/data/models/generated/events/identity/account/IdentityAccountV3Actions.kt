/*
 * Gives each of the 26 V3 account actions a singleton subclass that carries its
 * IdentityAccountV3SubAction constant, and collects them in all, which
 * IdentityAccountV3ActionSerializer keys by action.name. The set differs from V1 and V2: it adds
 * profile, location, token and shared-credential steps, and it has no bio, photo, auth-provider or
 * shared-credential update actions.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account

/** The subclasses of IdentityAccountV3Action, one for each action it can carry. */
object IdentityAccountV3Actions {
    /**
     * The map key comes from the constant's name and not from the object's name, so renaming an
     * object leaves its key as it is, while renaming a constant changes it.
     */
    data object AuthProviderAdd : IdentityAccountV3Action(IdentityAccountV3SubAction.AUTH_PROVIDER_ADD)
    data object AutoplayUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.AUTOPLAY_UPDATE)
    data object AvatarUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.AVATAR_UPDATE)
    data object EmailUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.EMAIL_UPDATE)
    data object EmailVerified : IdentityAccountV3Action(IdentityAccountV3SubAction.EMAIL_VERIFIED)
    data object PasswordCreate : IdentityAccountV3Action(IdentityAccountV3SubAction.PASSWORD_CREATE)
    data object PasswordUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.PASSWORD_UPDATE)
    data object PhoneUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.PHONE_UPDATE)
    data object ProfileCreate : IdentityAccountV3Action(IdentityAccountV3SubAction.PROFILE_CREATE)
    data object ProfileDelete : IdentityAccountV3Action(IdentityAccountV3SubAction.PROFILE_DELETE)
    data object ProfileUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.PROFILE_UPDATE)
    data object SharedCredentialsAccept : IdentityAccountV3Action(IdentityAccountV3SubAction.SHARED_CREDENTIALS_ACCEPT)
    data object SharedCredentialsStart : IdentityAccountV3Action(IdentityAccountV3SubAction.SHARED_CREDENTIALS_START)
    data object SharedCredentialsReject : IdentityAccountV3Action(IdentityAccountV3SubAction.SHARED_CREDENTIALS_REJECT)
    data object TokenFetch : IdentityAccountV3Action(IdentityAccountV3SubAction.TOKEN_FETCH)
    data object UsernameUpdate : IdentityAccountV3Action(IdentityAccountV3SubAction.USERNAME_UPDATE)
    /**
     * Start and success steps, such as LocationUpdateInitiate and LocationUpdateSuccess, are
     * separate objects with separate keys.
     */
    data object LocationUpdateInitiate : IdentityAccountV3Action(IdentityAccountV3SubAction.LOCATION_UPDATE_INITIATE)
    data object LocationUpdateSuccess : IdentityAccountV3Action(IdentityAccountV3SubAction.LOCATION_UPDATE_SUCCESS)
    /**
     * The eight AccountToken objects split save, fetch and delete into start and success steps,
     * while AccountTokenRead and AccountTokenFound stand alone.
     */
    data object AccountTokenSaveStart : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_SAVE_START)
    data object AccountTokenSaveSuccess : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_SAVE_SUCCESS)
    data object AccountTokenFetchStart : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_FETCH_START)
    data object AccountTokenFetchSuccess : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_FETCH_SUCCESS)
    data object AccountTokenRead : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_READ)
    data object AccountTokenFound : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_FOUND)
    data object AccountTokenDeleteStart : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_DELETE_START)
    data object AccountTokenDeleteSuccess : IdentityAccountV3Action(IdentityAccountV3SubAction.ACCOUNT_TOKEN_DELETE_SUCCESS)

    /**
     * Lists all 26 objects in the enum's order; any object left out gets no key, so dropping
     * TokenFetch, for example, would leave "TOKEN_FETCH" unmapped.
     */
    val all: List<IdentityAccountV3Action> = listOf(AuthProviderAdd, AutoplayUpdate, AvatarUpdate, EmailUpdate, EmailVerified, PasswordCreate, PasswordUpdate, PhoneUpdate, ProfileCreate, ProfileDelete, ProfileUpdate, SharedCredentialsAccept, SharedCredentialsStart, SharedCredentialsReject, TokenFetch, UsernameUpdate, LocationUpdateInitiate, LocationUpdateSuccess, AccountTokenSaveStart, AccountTokenSaveSuccess, AccountTokenFetchStart, AccountTokenFetchSuccess, AccountTokenRead, AccountTokenFound, AccountTokenDeleteStart, AccountTokenDeleteSuccess)
}
