/*
 * Supplies serializers for the identity sign-in and token enums, covering both errors and events;
 * the byte stored at construction selects which one. Each case does one of two things. It either
 * builds an enum serializer through EnumSerializerFactory from a serial name, the enum's values(),
 * a names array and a per-entry annotation array, or it returns the serializer the enum exposes on
 * its Companion. Most enums appear twice, once in each form, under different selector numbers. The
 * instance holds no state beyond the selector, so repeated calls on one object always resolve the
 * same case.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class IdentitySchemaProvider implements Function0 {
    /**
     * Selector read by invoke. Values 0 to 28 pick a named case, and every other byte, including
     * negative ones, falls through to default.
     */
    public final byte classId;

    public IdentitySchemaProvider(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // In every factory case, the names array and the annotation array have equal lengths,
            // one entry per constant; here that is four names and four null slots.
            case 0:
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV3Scope",
                        SignInErrorV3Scope.values(),
                        new String[]{"BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED", "RECOVERABLE", "BACKGROUND"},
                        new Annotation[][]{null, null, null, null});
            case 1:
                // Fourteen auth-method names, ending at EMAIL_LINK. Case 7 repeats this list and
                // appends ACCOUNT_TOKEN, GOOGLE_LINK and APPLE_LINK, for seventeen in all.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV4AuthMethod",
                        SignInErrorV4AuthMethod.values(),
                        new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                        "RETAIN_AUTH", "MOBILE", "HOSPITALITY", "SSI", "EMAIL_LINK"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null});
            case 2:
                // Registered under the V4 classification serial name with SignInError's constants.
                // Case 4 returns that same enum's Companion serializer. Twenty names pair with
                // twenty null slots.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV4Classification",
                        SignInError.values(),
                        new String[]{"ACCOUNT_RESTRICTED", "CODE_INVALID", "DEVICE_LINK_FAILED", "GAUTH_TOKEN_INVALID",
                        "GAUTH_AUTHORIZE_FAILED", "GAUTH_FETCH_PARTNERS_FAILED", "IDP_OAUTH_INITIATE_FAILED",
                        "IDP_TOKEN_FAILURE", "LOGIN_FAILED", "LOGOUT_FAILED", "LOGOUT_EVERYWHERE_FAILED",
                        "LOGOUT_MVPD_FAILED", "PASSWORD_REQUEST_RESET_FAILED", "REDIRECTION_ERROR",
                        "OTP_VALIDATE_FAILED", "RESTRICTED_TOKEN_FAILED", "DEVICE_LINK_INITIATE_FAILED",
                        "DEVICE_LINK_VALIDATION_FAILED", "DEVICE_LINK_LOGIN_FAILED", "SIGN_IN_LINK_INITIATE_FAILED"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null});
            case 3:
                // Cases 3 to 5 return the serializer each enum exposes on its Companion instead of
                // building one here.
                return SignInErrorV4AuthMethod.Companion.serializer();
            case 4:
                return SignInError.Companion.serializer();
            case 5:
                return SignInErrorV4Scope.Companion.serializer();
            case 6:
                // Uses the same four scope names as cases 0 and 12, each under its own serial name
                // and enum.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV4Scope",
                        SignInErrorV4Scope.values(),
                        new String[]{"BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED", "RECOVERABLE", "BACKGROUND"},
                        new Annotation[][]{null, null, null, null});
            case 7:
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV5AuthMethod",
                        SignInErrorV5AuthMethod.values(),
                        new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                        "RETAIN_AUTH", "MOBILE", "HOSPITALITY", "SSI", "EMAIL_LINK", "ACCOUNT_TOKEN", "GOOGLE_LINK",
                        "APPLE_LINK"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null});
            case 8:
                // Version 5 classification keeps the twenty V4 names in the same order and appends
                // four more, giving twenty-four names and twenty-four null slots.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV5Classification",
                        SignInErrorV5Classification.values(),
                        new String[]{"ACCOUNT_RESTRICTED", "CODE_INVALID", "DEVICE_LINK_FAILED", "GAUTH_TOKEN_INVALID",
                        "GAUTH_AUTHORIZE_FAILED", "GAUTH_FETCH_PARTNERS_FAILED", "IDP_OAUTH_INITIATE_FAILED",
                        "IDP_TOKEN_FAILURE", "LOGIN_FAILED", "LOGOUT_FAILED", "LOGOUT_EVERYWHERE_FAILED",
                        "LOGOUT_MVPD_FAILED", "PASSWORD_REQUEST_RESET_FAILED", "REDIRECTION_ERROR",
                        "OTP_VALIDATE_FAILED", "RESTRICTED_TOKEN_FAILED", "DEVICE_LINK_INITIATE_FAILED",
                        "DEVICE_LINK_VALIDATION_FAILED", "DEVICE_LINK_LOGIN_FAILED", "SIGN_IN_LINK_INITIATE_FAILED",
                        "APPROVE_SIGN_IN_FAILED", "AUTO_SIGNIN_PROMPT_ERROR", "SYNC_AUTH_FAILED",
                        "GAUTH_FETCH_PARTNER_DETAILS_FAILED"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null});
            case 9:
                // Cases 9 to 11 return the Companion serializers for the version 5 auth method,
                // classification and scope enums.
                return SignInErrorV5AuthMethod.Companion.serializer();
            case 10:
                return SignInErrorV5Classification.Companion.serializer();
            case 11:
                return SignInErrorV5Scope.Companion.serializer();
            case 12:
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.signin.IdentitySignInErrorV5Scope",
                        SignInErrorV5Scope.values(),
                        new String[]{"BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED", "RECOVERABLE", "BACKGROUND"},
                        new Annotation[][]{null, null, null, null});
            case 13:
                // Cases 13 and 14 return Companion serializers for the same V1 action and method
                // enums that cases 15 and 16 build factory serializers for.
                return SigninV1Action.Companion.serializer();
            case 14:
                return SigninV1Method.Companion.serializer();
            case 15:
                // Event enums use the events.identity.signin serial-name prefix instead of the
                // errors one. This action list has eight names.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV1SigninAction",
                        SigninV1Action.values(),
                        new String[]{"AFFILIATE_SELECT", "AFFILIATE_DIRECT", "DEVICE_LINK_START",
                        "DEVICE_LINK_COMPLETE", "LOGIN_START", "LOGIN_COMPLETE", "LOGOUT", "PASSWORD_FORGOT"},
                        new Annotation[][]{null, null, null, null, null, null, null, null});
            case 16:
                // The V1 method list has eleven names and matches the V2 list in case 20 name for
                // name, with DTC where the auth-method lists have EMAIL.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV1SigninMethod",
                        SigninV1Method.values(),
                        new String[]{"CODE", "WIFI", "MVPD", "DTC", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                        "RETAIN_AUTH", "MOBILE"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 17:
                // The V2 action names match the eight V1 action names of case 15, in the same
                // order.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV2Action",
                        SigninV2Action.values(),
                        new String[]{"AFFILIATE_SELECT", "AFFILIATE_DIRECT", "DEVICE_LINK_START",
                        "DEVICE_LINK_COMPLETE", "LOGIN_START", "LOGIN_COMPLETE", "LOGOUT", "PASSWORD_FORGOT"},
                        new Annotation[][]{null, null, null, null, null, null, null, null});
            case 18:
                // Cases 18 and 19 return Companion serializers for the V2 action enum and
                // SignInMethod.
                return SigninV2Action.Companion.serializer();
            case 19:
                return SignInMethod.Companion.serializer();
            case 20:
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV2Method",
                        SignInMethod.values(),
                        new String[]{"CODE", "WIFI", "MVPD", "DTC", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                        "RETAIN_AUTH", "MOBILE"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 21:
                // The V3 action list grows to eighteen names. It inserts LOGOUT_EVERYWHERE after
                // LOGOUT and appends OAuth-init, approval, auto sign-in prompt and sync entries
                // after PASSWORD_FORGOT.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV3Action",
                        SigninV3Action.values(),
                        new String[]{"AFFILIATE_SELECT", "AFFILIATE_DIRECT", "DEVICE_LINK_START",
                        "DEVICE_LINK_COMPLETE", "LOGIN_START", "LOGIN_COMPLETE", "LOGOUT", "LOGOUT_EVERYWHERE",
                        "PASSWORD_FORGOT", "OAUTH_INIT", "APPROVE_SIGN_IN_START", "APPROVE_SIGN_IN_COMPLETE",
                        "AUTO_SIGNIN_PROMPT_SHOWN", "AUTO_SIGNIN_PROMPT_APPROVED", "AUTO_SIGNIN_PROMPT_DENIED",
                        "AUTO_SIGNIN_PROMPT_CANCELLED", "AUTO_SIGNIN_PROMPT_START", "SYNC_AUTH_COMPLETE"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null});
            case 22:
                // Eighteen names. Here SSI comes before HOSPITALITY, the reverse of their order in
                // cases 1 and 7, and SYNC_AUTH sits between ACCOUNT_TOKEN and GOOGLE_LINK.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.signin.IdentitySigninV3AuthMethod",
                        SigninV3AuthMethod.values(),
                        new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP",
                        "RETAIN_AUTH", "MOBILE", "SSI", "HOSPITALITY", "EMAIL_LINK", "ACCOUNT_TOKEN", "SYNC_AUTH",
                        "GOOGLE_LINK", "APPLE_LINK"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null});
            case 23:
                // Cases 23 and 24 return Companion serializers for the V3 action and auth method
                // enums.
                return SigninV3Action.Companion.serializer();
            case 24:
                return SigninV3AuthMethod.Companion.serializer();
            case 25:
                // Token error enums use the errors.identity.token serial-name prefix. The V1
                // classification has three names.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.token.IdentityTokenErrorV1Classification",
                        TokenErrorV1Classification.values(), new String[]{"TOKEN_STORE", "TOKEN_DATA", "TOKEN_DELETION"},
                        new Annotation[][]{null, null, null});
            case 26:
                // Cases 26 and 27 return Companion serializers for the token V1 classification and
                // scope enums.
                return TokenErrorV1Classification.Companion.serializer();
            case 27:
                return TokenErrorV1Scope.Companion.serializer();
            case 28:
                // Token V1 scope has three names, with USER_FACING in place of the sign-in scopes'
                // BUSINESS_EXPECTED and TECHNICAL_UNEXPECTED.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.token.IdentityTokenErrorV1Scope",
                        TokenErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"},
                        new Annotation[][]{null, null, null});
            default:
                // Reached for selector 29 and any other unmatched byte. Token V2 classification
                // keeps the three V1 names first and adds four fetch, refresh and reset failures,
                // seven in all.
                return EnumSerializerFactory.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.token.IdentityTokenErrorV2Classification",
                        TokenErrorV2Classification.values(),
                        new String[]{"TOKEN_STORE", "TOKEN_DATA", "TOKEN_DELETION", "INIT_FETCH_FAILED",
                        "ACCESS_REFRESH_FAILED", "PROACTIVE_REFRESH_FAILED", "TOKEN_RESET_FAILED"},
                        new Annotation[][]{null, null, null, null, null, null, null});
        }
    }
}
