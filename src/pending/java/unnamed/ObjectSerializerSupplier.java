/*
 * Returns a serializer chosen by the byte kind given at construction, covering identity
 * registration, session-sync and sign-in enums. Some kinds build an enum serializer from a
 * qualified name, the constants, their serial names and an all-null annotation array. Other kinds
 * return the serializer from that enum's companion. Any other kind, including negative bytes,
 * returns the companion serializer of FallbackEventSerializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ObjectSerializerSupplier implements Function0 {
    /**
     * Fixed for the instance's life, so one instance always takes the same branch; the named
     * branches are 0 to 28.
     */
    public final byte kind;

    public ObjectSerializerSupplier(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Ten serial names and ten null annotation slots; kind 1 below has the first eight
                // of these names in the same order.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.registration.IdentityRegistrationV1RegistrationAction", IdentityRegistrationV1RegistrationAction.values(), new String[]{"EMAIL_SET", "MVPD_LINK", "PASSWORD_SET", "PHONE_SET", "REGISTRATION_START", "REGISTRATION_COMPLETE", "SOCIAL_LOGIN_LINK", "SSO_LINK", "SHARED_CREDENTIALS_START", "SHARED_CREDENTIALS_COMPLETE"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 1:
                // Eight names and eight null slots; the two shared-credential entries of kind 0
                // are absent.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.registration.IdentityRegistrationV2Action", IdentityRegistrationV2Action.values(), new String[]{"EMAIL_SET", "MVPD_LINK", "PASSWORD_SET", "PHONE_SET", "REGISTRATION_START", "REGISTRATION_COMPLETE", "SOCIAL_LOGIN_LINK", "SSO_LINK"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 2:
                // Returns the companion's serializer for the same enum that kind 1 builds
                // directly.
                return IdentityRegistrationV2Action.Companion.serializer();
            case 3:
                // Seven names starting with two device-link steps; MVPD_LINK is at a different
                // position than in kinds 0 and 1.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.registration.IdentityRegistrationV3Action", IdentityRegistrationV3Action.values(), new String[]{"DEVICE_LINK_START", "DEVICE_LINK_COMPLETE", "MVPD_LINK", "REGISTRATION_START", "REGISTRATION_COMPLETE", "SOCIAL_LOGIN_LINK", "SSO_LINK"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 4:
                // Twelve names; the first eleven match kind 19's sign-in auth methods in order,
                // and EMAIL_LINK is added last.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.registration.IdentityRegistrationV3AuthMethod", IdentityRegistrationV3AuthMethod.values(), new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP", "RETAIN_AUTH", "MOBILE", "EMAIL_LINK"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            case 5:
                // Kinds 5 and 6 return companion serializers for the enums that kinds 3 and 4
                // build directly.
                return IdentityRegistrationV3Action.Companion.serializer();
            case 6:
                return IdentityRegistrationV3AuthMethod.Companion.serializer();
            case 7:
                // Eighteen names grouped by screen and stage, and the annotation array also has
                // eighteen entries.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.sessionsync.IdentitySessionSyncErrorV1Classification", IdentitySessionSyncErrorV1Classification.values(), new String[]{"FIRST_SCREEN_START_FAILURE_TRANSACTION_TYPE", "FIRST_SCREEN_START_FAILURE_MISSING_AUTH", "FIRST_SCREEN_START_FAILURE_API_ERROR", "FIRST_SCREEN_POLL_FAILURE_TRANSACTION_TYPE", "FIRST_SCREEN_POLL_FAILURE_MISSING_FLOW", "FIRST_SCREEN_POLL_FAILURE_EXPIRED", "FIRST_SCREEN_POLL_FAILURE_API_ERROR", "SECOND_SCREEN_START_FAILURE_TRANSACTION_TYPE", "SECOND_SCREEN_START_FAILURE_NOT_FOUND", "SECOND_SCREEN_START_FAILURE_TRANSACTION_EXPIRED", "SECOND_SCREEN_START_FAILURE_CODE_EXPIRED", "SECOND_SCREEN_START_FAILURE_CLAIMED", "SECOND_SCREEN_START_FAILURE_API_ERROR", "SECOND_SCREEN_COMPLETE_FAILURE_TRANSACTION", "SECOND_SCREEN_COMPLETE_FAILURE_MISSING_FLOW", "SECOND_SCREEN_COMPLETE_FAILURE_INVALID_STATE", "SECOND_SCREEN_COMPLETE_FAILURE_PAYLOAD_NOT_TRANSPORTABLE", "SECOND_SCREEN_COMPLETE_FAILURE_API_ERROR"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 8:
                // Kinds 8 and 9 return companion serializers; the scope enum of kind 9 is built
                // directly only at kind 10.
                return IdentitySessionSyncErrorV1Classification.Companion.serializer();
            case 9:
                return IdentitySessionSyncErrorV1Scope.Companion.serializer();
            case 10:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.sessionsync.IdentitySessionSyncErrorV1Scope", IdentitySessionSyncErrorV1Scope.values(), new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE"}, new Annotation[][]{null, null, null});
            case 11:
                // Six names running from START through the first-screen and second-screen steps to
                // COMPLETE.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.sessionsync.IdentitySessionSyncV1Action", IdentitySessionSyncV1Action.values(), new String[]{"START", "FIRST_SCREEN_START", "FIRST_SCREEN_COMPLETE", "SECOND_SCREEN_START", "SECOND_SCREEN_COMPLETE", "COMPLETE"}, new Annotation[][]{null, null, null, null, null, null});
            case 12:
                return IdentitySessionSyncV1Action.Companion.serializer();
            case 13:
                // Twelve classification names for the first sign-in error version, which kind 15
                // reaches through its companion.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV1Classification", IdentitySignInErrorV1Classification.values(), new String[]{"CODE_INVALID", "DEVICE_LINK_FAILED", "REDIRECTION_ERROR", "ACCOUNT_RESTRICTED", "LEGACY_SWAP_FAILURE", "GAUTH_AUTHORIZE_FAILED", "GAUTH_FETCH_PARTNERS_FAILED", "GAUTH_TOKEN_INVALID", "IDP_TOKEN_FAILED", "LOGOUT_FAILED", "LOGOUT_EVERYWHERE_FAILED", "LOGOUT_MVPD_FAILED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null});
            case 14:
                // Kinds 14 to 16 return companion serializers for the method, classification and
                // scope enums built at kinds 17, 13 and 18.
                return IdentitySignInErrorV1Method.Companion.serializer();
            case 15:
                return IdentitySignInErrorV1Classification.Companion.serializer();
            case 16:
                return IdentitySignInErrorV1Scope.Companion.serializer();
            case 17:
                // Ten names; unlike kind 19, this list has DTC in place of EMAIL and puts OTP
                // before OAUTH.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV1Method", IdentitySignInErrorV1Method.values(), new String[]{"CODE", "WIFI", "MVPD", "DTC", "SOCIAL_LOGIN", "SSO", "OTP", "OAUTH", "RECEIPT", "RETAIN_AUTH"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 18:
                // Three scope names, the same ones kind 24 uses for the second version.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV1Scope", IdentitySignInErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 19:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV2AuthMethod", IdentitySignInErrorV2AuthMethod.values(), new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP", "RETAIN_AUTH", "MOBILE"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 20:
                // Fifteen names; kind 26 repeats them in the same order and appends five more.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV2Classification", IdentitySignInErrorV2Classification.values(), new String[]{"ACCOUNT_RESTRICTED", "CODE_INVALID", "DEVICE_LINK_FAILED", "GAUTH_TOKEN_INVALID", "GAUTH_AUTHORIZE_FAILED", "GAUTH_FETCH_PARTNERS_FAILED", "IDP_OAUTH_INITIATE_FAILED", "IDP_TOKEN_FAILURE", "LOGIN_FAILED", "LOGOUT_FAILED", "LOGOUT_EVERYWHERE_FAILED", "LOGOUT_MVPD_FAILED", "PASSWORD_REQUEST_RESET_FAILED", "REDIRECTION_ERROR", "OTP_VALIDATE_FAILED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 21:
                // Kinds 21 to 23 return companion serializers for the second-version enums built
                // at kinds 19, 20 and 24.
                return IdentitySignInErrorV2AuthMethod.Companion.serializer();
            case 22:
                return IdentitySignInErrorV2Classification.Companion.serializer();
            case 23:
                return IdentitySignInErrorV2Scope.Companion.serializer();
            case 24:
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV2Scope", IdentitySignInErrorV2Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null});
            case 25:
                // Fourteen names: kind 19's eleven in the same order, followed by HOSPITALITY, SSI
                // and SIGN_IN_TOKEN.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV3AuthMethod", IdentitySignInErrorV3AuthMethod.values(), new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP", "RETAIN_AUTH", "MOBILE", "HOSPITALITY", "SSI", "SIGN_IN_TOKEN"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 26:
                // Twenty names: kind 20's fifteen unchanged, then RESTRICTED_TOKEN_FAILED and four
                // device-link or sign-in-link failures.
                return EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV3Classification", IdentitySignInErrorV3Classification.values(), new String[]{"ACCOUNT_RESTRICTED", "CODE_INVALID", "DEVICE_LINK_FAILED", "GAUTH_TOKEN_INVALID", "GAUTH_AUTHORIZE_FAILED", "GAUTH_FETCH_PARTNERS_FAILED", "IDP_OAUTH_INITIATE_FAILED", "IDP_TOKEN_FAILURE", "LOGIN_FAILED", "LOGOUT_FAILED", "LOGOUT_EVERYWHERE_FAILED", "LOGOUT_MVPD_FAILED", "PASSWORD_REQUEST_RESET_FAILED", "REDIRECTION_ERROR", "OTP_VALIDATE_FAILED", "RESTRICTED_TOKEN_FAILED", "DEVICE_LINK_INITIATE_FAILED", "DEVICE_LINK_VALIDATION_FAILED", "DEVICE_LINK_LOGIN_FAILED", "SIGN_IN_LINK_INITIATE_FAILED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            case 27:
                // Kinds 27 and 28 return companion serializers for the enums built at kinds 25 and
                // 26.
                return IdentitySignInErrorV3AuthMethod.Companion.serializer();
            case 28:
                return IdentitySignInErrorV3Classification.Companion.serializer();
            // Reached for kind 29 and above and for negative kinds, since the byte field can hold
            // any value from -128 to 127.
            default:
                return FallbackEventSerializer.Companion.serializer();
        }
    }
}
