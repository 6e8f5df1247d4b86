/*
 * Produces, on demand, a serializer for one identity instrumentation type, picked by the kind byte
 * fixed at construction. Cases take one of three forms. Most build an enum serializer by passing
 * values(), a fully qualified serial name, the constants' wire names and an all-null annotation
 * array to EnumSerializerFactory2. Others return the serializer held by a type's companion. Two
 * wrap an item class and its serializer in a RecordSerializer. The result is an untyped Object, so
 * the caller casts it to the serializer type it expects.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class IdentitySerializerSupplier implements Function0 {
    /**
     * Set once per instance, so repeated invoke calls always pick the same branch.
     */
    public final byte kind;

    public IdentitySerializerSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            // The names and annotation arrays run in parallel with values(), one slot per
            // constant. Here that means four names and four annotation entries. Adding or
            // reordering constants means updating both arrays to match.
            case 0:
                IdentityExtraMemberV1AccountStatusSerializer[] values = IdentityExtraMemberV1AccountStatusSerializer.values();
                String[] names = new String[]{"EMPTY", "NEW", "LAPSED", "ACTIVE"};
                // Each null entry means the matching constant carries no annotations for the
                // serializer.
                Annotation[][] annotations = new Annotation[][]{null, null, null, null};
                // The first argument is the serial name, a fully qualified type name given as a
                // string. Each enum branch builds fresh arrays on every call.
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember.IdentityExtraMemberV1AccountStatus", values, names, annotations);
            case 1:
                IdentityExtraMemberV1ActionSerializer[] values2 = IdentityExtraMemberV1ActionSerializer.values();
                // Action wire names run from INVITE_INITIATE to ACCEPT_SUCCESS. Their order has to
                // follow the enum's constants.
                String[] names2 = new String[]{"INVITE_INITIATE", "INVITE_SENT", "INVITE_RESEND", "INVITE_CANCEL", "INVITE_REVOKE", "ACCEPT_INITIATE", "ACCEPT_SUCCESS"};
                Annotation[][] annotations2 = new Annotation[][]{null, null, null, null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember.IdentityExtraMemberV1Action", values2, names2, annotations2);
            // Returns the serializer declared on the type's companion instead of building one
            // here.
            case 2:
                return IdentityExtraMemberV1ActionSerializer.Companion.serializer();
            case 3:
                return IdentityExtraMemberV1AccountStatusSerializer.Companion.serializer();
            case 4:
                return IdentityExtraMemberV1InviteTypeSerializer.Companion.serializer();
            case 5:
                return IdentityExtraMemberV1ProfileTransferStatusSerializer.Companion.serializer();
            case 6:
                return IdentityExtraMemberV1SourceSerializer.Companion.serializer();
            case 7:
                IdentityExtraMemberV1InviteTypeSerializer[] values3 = IdentityExtraMemberV1InviteTypeSerializer.values();
                String[] names3 = new String[]{"INVITE_EMAIL", "INVITE_TEXT", "ACCEPT_EMAIL", "ACCEPT_TEXT"};
                Annotation[][] annotations3 = new Annotation[][]{null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember.IdentityExtraMemberV1InviteType", values3, names3, annotations3);
            case 8:
                IdentityExtraMemberV1ProfileTransferStatusSerializer[] values4 = IdentityExtraMemberV1ProfileTransferStatusSerializer.values();
                String[] names4 = new String[]{"NEW_PROFILE", "EXISTING_PROFILE", "AVAILABLE", "UNAVAILABLE"};
                Annotation[][] annotations4 = new Annotation[][]{null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember.IdentityExtraMemberV1ProfileTransferStatus", values4, names4, annotations4);
            case 9:
                IdentityExtraMemberV1SourceSerializer[] values5 = IdentityExtraMemberV1SourceSerializer.values();
                String[] names5 = new String[]{"STANDARD_SUBSCRIPTION", "MITIGATION_MESSAGE", "MEMBER_HUB"};
                Annotation[][] annotations5 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember.IdentityExtraMemberV1Source", values5, names5, annotations5);
            // The V1 and V2 feature-flag classifications list the same three names, but they are
            // separate types with separate serial names and serializers.
            case 10:
                IdentityFeatureFlagsErrorV1Classification[] values6 = IdentityFeatureFlagsErrorV1Classification.values();
                String[] names6 = new String[]{"INIT_FAILED", "DATA_MISSING", "DATA_INVALID"};
                Annotation[][] annotations6 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.IdentityFeatureFlagsErrorV1Classification", values6, names6, annotations6);
            case 11:
                return IdentityFeatureFlagsErrorV1Classification.Companion.serializer();
            case 12:
                return IdentityFeatureFlagsErrorV1Scope.Companion.serializer();
            case 13:
                // Scope versions differ: V1 has USER_FACING and RECOVERABLE, while V2 has
                // TECHNICAL_UNEXPECTED, BUSINESS_EXPECTED and RECOVERABLE.
                IdentityFeatureFlagsErrorV1Scope[] values7 = IdentityFeatureFlagsErrorV1Scope.values();
                String[] names7 = new String[]{"USER_FACING", "RECOVERABLE"};
                Annotation[][] annotations7 = new Annotation[][]{null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.IdentityFeatureFlagsErrorV1Scope", values7, names7, annotations7);
            case 14:
                IdentityFeatureFlagsErrorV2Classification[] values8 = IdentityFeatureFlagsErrorV2Classification.values();
                String[] names8 = new String[]{"INIT_FAILED", "DATA_MISSING", "DATA_INVALID"};
                Annotation[][] annotations8 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.IdentityFeatureFlagsErrorV2Classification", values8, names8, annotations8);
            case 15:
                return IdentityFeatureFlagsErrorV2Classification.Companion.serializer();
            case 16:
                return IdentityFeatureFlagsErrorV2Scope.Companion.serializer();
            case 17:
                IdentityFeatureFlagsErrorV2Scope[] values9 = IdentityFeatureFlagsErrorV2Scope.values();
                String[] names9 = new String[]{"TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED", "RECOVERABLE"};
                Annotation[][] annotations9 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.featureflags.IdentityFeatureFlagsErrorV2Scope", values9, names9, annotations9);
            case 18:
                IdentityInterestsV1ActionSerializer[] values10 = IdentityInterestsV1ActionSerializer.values();
                String[] names10 = new String[]{"CONTINUE_WATCHING_REMOVE", "INTERESTS_UPDATE", "MYLIST_ADD", "MYLIST_REMOVE"};
                Annotation[][] annotations10 = new Annotation[][]{null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests.IdentityInterestsV1Action", values10, names10, annotations10);
            case 19:
                IdentityInterestsV1ContentTypeSerializer[] values11 = IdentityInterestsV1ContentTypeSerializer.values();
                // Fourteen content-type names, each matched by one of the fourteen null slots in
                // the annotation array.
                String[] names11 = new String[]{"AD", "AIRING", "ALERT", "CHANNEL", "COLLECTION", "EXTERNAL_ARTICLE", "GAMECAST", "INTERNAL_ARTICLE", "LINK", "POST", "SHOW", "SLIDESHOW", "TAXONOMY_NODE", "VIDEO"};
                Annotation[][] annotations11 = new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests.IdentityInterestsV1ContentType", values11, names11, annotations11);
            case 20:
                return IdentityInterestsV1ActionSerializer.Companion.serializer();
            case 21:
                // Creates a new RecordSerializer on every call. It pairs the Kotlin class looked
                // up for IdentityInterestsV1InterestItem with that item's serializer singleton.
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(IdentityInterestsV1InterestItem.class), IdentityInterestsV1InterestItemSerializer.INSTANCE);
            case 22:
                return IdentityInterestsV1ContentTypeSerializer.Companion.serializer();
            case 23:
                // The V2 actions keep the four V1 names in the same order and append BRAND_ADD and
                // GENRE_ADD.
                IdentityInterestsV2ActionSerializer[] values12 = IdentityInterestsV2ActionSerializer.values();
                String[] names12 = new String[]{"CONTINUE_WATCHING_REMOVE", "INTERESTS_UPDATE", "MYLIST_ADD", "MYLIST_REMOVE", "BRAND_ADD", "GENRE_ADD"};
                Annotation[][] annotations12 = new Annotation[][]{null, null, null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.interests.IdentityInterestsV2Action", values12, names12, annotations12);
            case 24:
                return IdentityInterestsV2ActionSerializer.Companion.serializer();
            case 25:
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(IdentityInterestsV2InterestItem.class), IdentityInterestsV2InterestItemSerializer.INSTANCE);
            case 26:
                IdentityLookupErrorV1Classification[] values13 = IdentityLookupErrorV1Classification.values();
                // Lookup errors have a single classification, LOOKUP_FAILED, so both arrays hold
                // one entry.
                String[] names13 = new String[]{"LOOKUP_FAILED"};
                Annotation[][] annotations13 = new Annotation[][]{null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.lookup.IdentityLookupErrorV1Classification", values13, names13, annotations13);
            case 27:
                return IdentityLookupErrorV1Classification.Companion.serializer();
            // Kind 28 and the default branch both concern ErrorSeverity. This branch returns its
            // companion serializer, while the default builds one from its values.
            case 28:
                return ErrorSeverity.Companion.serializer();
            default:
                // Reached for kind 29 and for any other unmatched byte, including negative ones.
                // It builds a serializer over ErrorSeverity's constants under the lookup-error V1
                // scope serial name.
                ErrorSeverity[] values14 = ErrorSeverity.values();
                String[] names14 = new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"};
                Annotation[][] annotations14 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.lookup.IdentityLookupErrorV1Scope", values14, names14, annotations14);
        }
    }
}
