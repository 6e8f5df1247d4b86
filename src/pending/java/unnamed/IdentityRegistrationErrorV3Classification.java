/*
 * Lists 22 identity-registration failure classifications as an annotated enum, with a Companion
 * instance and a lazily built classifier as static members.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration.IdentityRegistrationErrorV3Classification$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum IdentityRegistrationErrorV3Classification {
    /**
     * Constants take their ordinals from declaration order, so inserting or reordering them shifts
     * every later ordinal.
     */
    OTP_VALIDATE_FAILED,
    PASSWORD_SET_FAILED,
    PASSWORD_CHANGE_FAILED,
    PHONE_CHANGE_FAILED,
    PROVIDER_RESPONSE_INVALID,
    USERNAME_CHANGE_FAILED,
    NAME_CHANGE_FAILED,
    PASSWORD_CREATE_FAILED,
    PASSWORD_REQUEST_RESET_FAILED,
    DTC_FAILED,
    USERS_GET_FAILED,
    USERS_PATCH_FAILED,
    MVPD_FAILED,
    DELETE_TOKEN_FAILED,
    FETCH_ALL_TOKENS_FAILED,
    FETCH_PREFERENCES_FAILED,
    PUT_PREFERENCES_FAILED,
    POST_PREFERENCES_FAILED,
    PARTNER_REGISTER_AUTO_SUBMIT_FAILED,
    PARTNER_REGISTER_FETCH_FAILED,
    PARTNER_REGISTER_SUBMIT_FAILED,
    SHARED_CREDENTIALS_FAILED;

    @NotNull
    public static final IdentityRegistrationErrorV3Classification$Companion Companion = new IdentityRegistrationErrorV3Classification$Companion();
    /**
     * Built by ClassifierFactory from the PUBLICATION kind and ClassificationArgs with byte 12;
     * the result is a LazyValue, so nothing here evaluates it.
     */
    public static final LazyValue errorClassifier = ClassifierFactory.create(ClassificationKind.PUBLICATION, new ClassificationArgs((byte) 12));
}
