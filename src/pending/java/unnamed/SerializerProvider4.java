/*
 * Returns one serializer per call, chosen by the byte index fixed at construction; invoke is the
 * Function0 entry point. Most cases either build an enum serializer from a serial name, the enum's
 * values() and its constant names, or return the Companion serializer of one of those enums. A few
 * cases return array serializers for strings or consent items. Indexes are grouped by error or
 * event type, and a builder case usually sits next to the matching Companion case. The index never
 * changes after construction, so every call on one instance takes the same branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider4 implements Function0 {
    /**
     * Selects a branch of the switch in invoke: values 0 to 28 each have their own case, and every
     * other value falls through to default.
     */
    public final byte index;

    public SerializerProvider4(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        // The byte widens to int with its sign kept, so a negative byte such as -1 reaches default
        // rather than a high case.
        int i = this.index;
        switch (i) {
            case 0:
                // The builder form takes a serial name, the constants from values(), a names array
                // with one string per constant and an annotation array of nulls of the same
                // length, here two and two.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.arkose.IdentityArkoseErrorV1Scope", IdentityArkoseErrorV1Scope.values(), new String[]{"USER_FACING", "RECOVERABLE"}, new Annotation[][]{null, null});
            case 1:
                // Eight names and eight null annotation slots; in every builder case the two
                // arrays have the same length.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.arkose.IdentityArkoseErrorV2Classification", IdentityArkoseErrorV2Classification.values(), new String[]{"INIT_FAILED", "DATA_EXCHANGE_FAILED", "USER_CHALLENGE_FAILED", "USER_CHALLENGE_WARNING", "APP_WEBVIEW_DISABLED", "USER_CHALLENGE_CANCELLED", "USER_CHALLENGE_ERROR", "SCRIPT_ERROR"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 2:
                // Cases 2 and 3 return the Companion serializers for the classification and scope
                // enums of the same group instead of building new ones.
                return IdentityArkoseErrorV2Classification.Companion.serializer();
            case 3:
                return IdentityArkoseErrorV2Scope.Companion.serializer();
            case 4:
                // Two names, the same count as case 0, but with BUSINESS_EXPECTED first.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.arkose.IdentityArkoseErrorV2Scope", IdentityArkoseErrorV2Scope.values(), new String[]{"BUSINESS_EXPECTED", "RECOVERABLE"}, new Annotation[][]{null, null});
            case 5:
                // Five action names; cases 7 and 9 extend this list to eight.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV1Action", IdentityArkoseV1Action.values(), new String[]{"CHALLENGE_LOADED", "CHALLENGE_SHOWN", "CHALLENGE_HIDE", "CHALLENGE_SUPPRESSED", "CHALLENGE_COMPLETE"}, new Annotation[][]{null, null, null, null, null});
            case 6:
                return IdentityArkoseV1Action.Companion.serializer();
            case 7:
                // Cases 7 and 9 pass the same eight names to two different enum types, each under
                // its own serial name.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV2Action", IdentityArkoseV2Action.values(), new String[]{"CHALLENGE_LOADED", "CHALLENGE_SHOWN", "CHALLENGE_HIDE", "CHALLENGE_SUPPRESSED", "CHALLENGE_COMPLETE", "CHALLENGE_FAILED", "CHALLENGE_READY", "CHALLENGE_SHOW"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 8:
                return IdentityArkoseV2Action.Companion.serializer();
            case 9:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.arkose.IdentityArkoseV3Action", IdentityArkoseV3Action.values(), new String[]{"CHALLENGE_LOADED", "CHALLENGE_SHOWN", "CHALLENGE_HIDE", "CHALLENGE_SUPPRESSED", "CHALLENGE_COMPLETE", "CHALLENGE_FAILED", "CHALLENGE_READY", "CHALLENGE_SHOW"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            case 10:
                return IdentityArkoseV3Action.Companion.serializer();
            case 11:
                // Two names; case 16 uses the same pair under another serial name.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV1Classification", IdentityConsentErrorV1Classification.values(), new String[]{"FETCH_FAILED", "UPDATE_FAILED"}, new Annotation[][]{null, null});
            case 12:
                // Serializer for a String array, built from the Kotlin class of String plus
                // StringSerializer; case 17 builds an identical one.
                return new ReferenceArraySerializer(Reflection.factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 13:
                return IdentityConsentErrorV1Classification.Companion.serializer();
            case 14:
                return IdentityConsentErrorV1Scope.Companion.serializer();
            case 15:
                // Three-constant scope enum whose names differ from case 20 only in the first
                // entry.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV1Scope", IdentityConsentErrorV1Scope.values(), new String[]{"USER_FACING", "BACKGROUND", "RECOVERABLE"}, new Annotation[][]{null, null, null});
            case 16:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV2Classification", IdentityConsentErrorV2Classification.values(), new String[]{"FETCH_FAILED", "UPDATE_FAILED"}, new Annotation[][]{null, null});
            case 17:
                return new ReferenceArraySerializer(Reflection.factory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
            case 18:
                return IdentityConsentErrorV2Classification.Companion.serializer();
            case 19:
                return IdentityConsentErrorV2Scope.Companion.serializer();
            case 20:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.consent.IdentityConsentErrorV2Scope", IdentityConsentErrorV2Scope.values(), new String[]{"TECHNICAL_UNEXPECTED", "BACKGROUND", "RECOVERABLE"}, new Annotation[][]{null, null, null});
            case 21:
                // Array serializer whose elements use the consent item's generated INSTANCE
                // serializer.
                return new ReferenceArraySerializer(Reflection.factory.getOrCreateKotlinClass(IdentityConsentsV1ConsentItem.class), IdentityConsentsV1ConsentItemSerializer.INSTANCE);
            case 22:
                // Five classification names; case 26 lists seven.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.extramember.IdentityExtraMemberErrorV1Classification", IdentityExtraMemberErrorV1Classification.values(), new String[]{"INVITE_TOKEN_OUT_OF_MARKET", "INVITE_TOKEN_EXPIRED", "INVITE_TOKEN_NOT_FOUND", "ACCEPT_SUBCRIPTION_ACTIVE", "ACCEPT_API_ERROR"}, new Annotation[][]{null, null, null, null, null});
            case 23:
                return IdentityExtraMemberErrorV1Classification.Companion.serializer();
            case 24:
                return IdentityExtraMemberErrorV1Scope.Companion.serializer();
            case 25:
                // Four names, in the same order as the names in the default case.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.extramember.IdentityExtraMemberErrorV1Scope", IdentityExtraMemberErrorV1Scope.values(), new String[]{"BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null, null});
            case 26:
                // Seven names, the longest list in this group.
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.extramember.IdentityExtraMemberErrorV2Classification", IdentityExtraMemberErrorV2Classification.values(), new String[]{"INVITE_TOKEN_OUT_OF_MARKET", "INVITE_TOKEN_EXPIRED", "INVITE_TOKEN_NOT_FOUND", "ACCEPT_API_ERROR", "ACCEPT_SUBSCRIPTION_ACTIVE", "INVITE_API_ERROR", "INVITE_TOKEN_ALREADY_ACCEPTED"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 27:
                return IdentityExtraMemberErrorV2Classification.Companion.serializer();
            case 28:
                return IdentityExtraMemberErrorV2Scope.Companion.serializer();
            // Catches 29 and every value outside 0 to 28, so an unexpected index returns this
            // scope serializer instead of failing.
            default:
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.extramember.IdentityExtraMemberErrorV2Scope", IdentityExtraMemberErrorV2Scope.values(), new String[]{"BUSINESS_EXPECTED", "TECHNICAL_UNEXPECTED", "RECOVERABLE", "BACKGROUND"}, new Annotation[][]{null, null, null, null});
        }
    }
}
