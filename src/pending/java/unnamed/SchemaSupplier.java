/*
 * Supplies one of thirty serialization objects for account and identity event and error enums,
 * picked by the kind byte fixed at construction, and recomputes the value on each invoke. Some
 * cases build an enum descriptor from the enum's qualified name, its values(), a list of serial
 * names and a parallel list of null annotation rows. The remaining cases return the serializer
 * held by an enum's Companion. The name lists are plain literals and do not follow changes to the
 * enums by themselves.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SchemaSupplier implements Function0 {
   public final byte kind;

   public SchemaSupplier(byte b) {
      this.kind = b;
   }

   @Override
   public final Object invoke() {
      // kind is read once per call; cases 0 through 28 are explicit, and every other value,
      // negative bytes included, goes to the default branch.
      switch(this.kind) {
         case 0:
            // V1 account error classification descriptor: nineteen serial names from
            // AUTHUP_STATUS_FETCH_FAILED to USERS_GET_FAILED, each beside a null annotation row;
            // the same nineteen names open the V2 list in case 6.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV1Classification", IdentityAccountErrorV1Classification.values(), new String[]{"AUTHUP_STATUS_FETCH_FAILED", "AUTHUP_VERIFY_FAILED", "AUTH_PROVIDER_ADD_FAILED", "DELETE_TOKEN_FAILED", "EMAIL_UPDATE_FAILED", "EMAIL_VERIFIED_FAILED", "PASSWORD_CREATE_FAILED", "PASSWORD_SET_FAILED", "PASSWORD_UPDATE_FAILED", "PHONE_POLICY_FETCH_FAILED", "PHONE_UPDATE_FAILED", "PREFERENCES_UPDATE_FAILED", "PROFILE_GET_FAILED", "PROFILE_UPDATE_FAILED", "SHARED_CREDENTIALS_FAILED", "TOKEN_FETCH_FAILED", "USERINFO_GET_FAILED", "USERNAME_UPDATE_FAILED", "USERS_GET_FAILED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
         case 1:
            // Cases 1 to 3 return Companion serializers for the V1 account error type and its
            // classification and scope enums, instead of building descriptors.
            return IdentityAccountErrorV1.Companion.serializer();
         case 2:
            return IdentityAccountErrorV1Classification.Companion.serializer();
         case 3:
            return IdentityAccountErrorV1Scope.Companion.serializer();
         case 4:
            // A small example of the layout: the two names RECOVERABLE and USER_FACING sit beside
            // exactly two null annotation rows.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV1Scope", IdentityAccountErrorV1Scope.values(), new String[]{"RECOVERABLE", "USER_FACING"}, new Annotation[][]{null, null});
         case 5:
            // These eleven V2 auth method names match the V3 auth method names in case 20, in the
            // same order, but the two arrays are separate literals.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV2AuthMethod", IdentityAccountErrorV2AuthMethod.values(), new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP", "RETAIN_AUTH", "MOBILE"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
         case 6:
            // V2 classification list: the nineteen V1 names followed by sixteen more, from
            // CHECK_CONFLICT_FAILED to PARTNER_UNLINK_FAILED, thirty-five in all.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV2Classification", IdentityAccountErrorV2Classification.values(), new String[]{"AUTHUP_STATUS_FETCH_FAILED", "AUTHUP_VERIFY_FAILED", "AUTH_PROVIDER_ADD_FAILED", "DELETE_TOKEN_FAILED", "EMAIL_UPDATE_FAILED", "EMAIL_VERIFIED_FAILED", "PASSWORD_CREATE_FAILED", "PASSWORD_SET_FAILED", "PASSWORD_UPDATE_FAILED", "PHONE_POLICY_FETCH_FAILED", "PHONE_UPDATE_FAILED", "PREFERENCES_UPDATE_FAILED", "PROFILE_GET_FAILED", "PROFILE_UPDATE_FAILED", "SHARED_CREDENTIALS_FAILED", "TOKEN_FETCH_FAILED", "USERINFO_GET_FAILED", "USERNAME_UPDATE_FAILED", "USERS_GET_FAILED", "CHECK_CONFLICT_FAILED", "LOCATION_UPDATE_ACCOUNT_INELIGIBLE", "LOCATION_UPDATE_API_ERROR", "ACCOUNT_TOKEN_SAVE_FAILURE", "ACCOUNT_TOKEN_FETCH_FAILURE", "ACCOUNT_TOKEN_NOT_FOUND", "ACCOUNT_TOKEN_DELETE_FAILURE", "PROFILE_BULK_UPDATE_FAILED", "HOUSEHOLD_INVITE_FAILED", "HOUSEHOLD_REDEEM_FAILED", "HOUSEHOLD_RESEND_FAILED", "HOUSEHOLD_REVOKE_FAILED", "HOUSEHOLD_VALIDATE_FAILED", "HOUSEHOLD_REMOVE_FAILED", "HOUSEHOLD_GET_FAILED", "PARTNER_UNLINK_FAILED"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
         case 7:
            return IdentityAccountErrorV2AuthMethod.Companion.serializer();
         case 8:
            return IdentityAccountErrorV2Classification.Companion.serializer();
         case 9:
            return IdentityAccountErrorV2Scope.Companion.serializer();
         case 10:
            // Unlike V1 scope, this has three names: RECOVERABLE, TECHNICAL_UNEXPECTED and
            // BUSINESS_EXPECTED.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.account.IdentityAccountErrorV2Scope", IdentityAccountErrorV2Scope.values(), new String[]{"RECOVERABLE", "TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED"}, new Annotation[][]{null, null, null});
         case 11:
            // Cases 11 and 15 pass identical eight-name action lists, and cases 12 and 16 pass
            // identical five-name auth method lists, each under a different V1 or V2 enum name.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1Action", IdentityAccountV1Action.values(), new String[]{"BIO_UPDATE", "EMAIL_UPDATE", "PASSWORD_UPDATE", "PHONE_UPDATE", "PHOTO_UPDATE", "USERNAME_UPDATE", "AUTH_PROVIDER_UPDATE", "SHARED_CREDENTIALS_UPDATE"}, new Annotation[][]{null, null, null, null, null, null, null, null});
         case 12:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV1AuthMethod", IdentityAccountV1AuthMethod.values(), new String[]{"MVPD", "SOCIAL_LOGIN", "SSO", "MOBILE", "DTC"}, new Annotation[][]{null, null, null, null, null});
         case 13:
            // Cases 13 and 14, and likewise 17 and 18, return Companion serializers for the action
            // and auth method enums whose descriptors the two cases before them build.
            return IdentityAccountV1Action.Companion.serializer();
         case 14:
            return IdentityAccountV1AuthMethod.Companion.serializer();
         case 15:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2Action", IdentityAccountV2Action.values(), new String[]{"BIO_UPDATE", "EMAIL_UPDATE", "PASSWORD_UPDATE", "PHONE_UPDATE", "PHOTO_UPDATE", "USERNAME_UPDATE", "AUTH_PROVIDER_UPDATE", "SHARED_CREDENTIALS_UPDATE"}, new Annotation[][]{null, null, null, null, null, null, null, null});
         case 16:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV2AuthMethod", IdentityAccountV2AuthMethod.values(), new String[]{"MVPD", "SOCIAL_LOGIN", "SSO", "MOBILE", "DTC"}, new Annotation[][]{null, null, null, null, null});
         case 17:
            return IdentityAccountV2Action.Companion.serializer();
         case 18:
            return IdentityAccountV2AuthMethod.Companion.serializer();
         case 19:
            // Longest event list here: twenty-six V3 action names, covering profile,
            // shared-credential, location-update and account-token steps.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Action", IdentityAccountV3Action.values(), new String[]{"AUTH_PROVIDER_ADD", "AUTOPLAY_UPDATE", "AVATAR_UPDATE", "EMAIL_UPDATE", "EMAIL_VERIFIED", "PASSWORD_CREATE", "PASSWORD_UPDATE", "PHONE_UPDATE", "PROFILE_CREATE", "PROFILE_DELETE", "PROFILE_UPDATE", "SHARED_CREDENTIALS_ACCEPT", "SHARED_CREDENTIALS_START", "SHARED_CREDENTIALS_REJECT", "TOKEN_FETCH", "USERNAME_UPDATE", "LOCATION_UPDATE_INITIATE", "LOCATION_UPDATE_SUCCESS", "ACCOUNT_TOKEN_SAVE_START", "ACCOUNT_TOKEN_SAVE_SUCCESS", "ACCOUNT_TOKEN_FETCH_START", "ACCOUNT_TOKEN_FETCH_SUCCESS", "ACCOUNT_TOKEN_READ", "ACCOUNT_TOKEN_FOUND", "ACCOUNT_TOKEN_DELETE_START", "ACCOUNT_TOKEN_DELETE_SUCCESS"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null});
         case 20:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3AuthMethod", IdentityAccountV3AuthMethod.values(), new String[]{"CODE", "WIFI", "MVPD", "EMAIL", "SOCIAL_LOGIN", "SSO", "OAUTH", "RECEIPT", "OTP", "RETAIN_AUTH", "MOBILE"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
         case 21:
            return IdentityAccountV3Action.Companion.serializer();
         case 22:
            return IdentityAccountV3AuthMethod.Companion.serializer();
         // Cases 21 to 24 return Companion serializers for the four V3 enums; the descriptors for
         // location type and source follow in cases 25 and 26.
         case 23:
            return IdentityAccountV3LocationType.Companion.serializer();
         case 24:
            return IdentityAccountV3Source.Companion.serializer();
         case 25:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3LocationType", IdentityAccountV3LocationType.values(), new String[]{"HOUSEHOLD", "TRAVELING"}, new Annotation[][]{null, null});
         case 26:
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.account.IdentityAccountV3Source", IdentityAccountV3Source.values(), new String[]{"ON_DEMAND", "MITIGATION_MESSAGE"}, new Annotation[][]{null, null});
         case 27:
            // Last descriptor: eight classification names for the final error family, whose enum
            // serializer case 28 returns.
            return EnumSerializerFactory2.createEnumDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.arkose.IdentityArkoseErrorV1Classification", IdentityArkoseErrorV1Classification.values(), new String[]{"INIT_FAILED", "DATA_EXCHANGE_FAILED", "USER_CHALLENGE_FAILED", "USER_CHALLENGE_WARNING", "APP_WEBVIEW_DISABLED", "USER_CHALLENGE_CANCELLED", "USER_CHALLENGE_ERROR", "SCRIPT_ERROR"}, new Annotation[][]{null, null, null, null, null, null, null, null});
         case 28:
            return IdentityArkoseErrorV1Classification.Companion.serializer();
         // Kind 29 and every value outside 0 to 28 return this scope serializer, so an unexpected
         // kind still yields a serializer instead of an exception.
         default:
            return IdentityArkoseErrorV1Scope.Companion.serializer();
      }
   }
}
