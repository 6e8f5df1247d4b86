/*
 * A zero-argument factory whose result depends only on its byte kind. invoke switches on the kind
 * and returns an alphabet built by AlphabetFactory, a small state object, an enum serializer
 * assembled by EnumSerializerFactory2, or a serializer taken from a type's Companion. Nothing is
 * cached, so each call evaluates its branch again.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerSupplier implements Function0 {
    /**
     * Fixed at construction, so every call to invoke on one instance takes the same branch.
     */
    public final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 5 pair an alphabet singleton with its letter string; the string is
                // passed as written, so its characters and their order are exactly what
                // AlphabetFactory receives.
                return AlphabetFactory.create(SpanishAlphabet.INSTANCE, "abcdefghijklmn\u00f1opqrstuvwxyz");
            }
            case 1: {
                // Kinds 1 and 2 pass identical letter strings and differ only in the alphabet
                // object, so editing one string does not change the other.
                return AlphabetFactory.create(CroatianAlphabet.INSTANCE, "abc\u010d\u0107d\u0111efghijklmnopqrs\u0161tuvwxyz\u017e");
            }
            case 2: {
                return AlphabetFactory.create(BosnianAlphabet.INSTANCE, "abc\u010d\u0107d\u0111efghijklmnopqrs\u0161tuvwxyz\u017e");
            }
            case 3: {
                return AlphabetFactory.create(TurkishAlphabet.INSTANCE, "abc\u00e7defg\u011fh\u0131ijklmno\u00f6pqrs\u015ftu\u00fcvwxyz");
            }
            case 4: {
                return AlphabetFactory.create(LithuanianAlphabet.INSTANCE, "a\u0105bc\u010dde\u0119\u0117fghi\u012fjklmnopqrs\u0161tu\u0173\u016bvwxyz\u017e");
            }
            case 5: {
                return AlphabetFactory.create(LatvianAlphabet.INSTANCE, "a\u0101bc\u010dde\u0113fg\u0123hi\u012bjk\u0137l\u013cmn\u0146opqrs\u0161tu\u016bvwxyz\u017e");
            }
            case 6: {
                // Kinds 6 to 8 build a fresh object on every call: a PendingTask from 3, an
                // IntPair of zeros and a DragState of three zeros.
                return new PendingTask(3);
            }
            case 7: {
                return new IntPair(0, 0);
            }
            case 8: {
                return new DragState(0, 0, 0);
            }
            case 9: {
                // Each inline enum serializer takes a fully qualified class name, the type's
                // values(), one name per constant and an annotation array; here two names match
                // two nulls.
                String[] descriptions = new String[]{"START", "COMPLETE"};
                // The annotation array keeps one entry per name, all null, so adding a name to the
                // descriptions array needs a matching null here.
                Annotation[][] classAnnotations = new Annotation[][]{null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV1Action", LegacyAdBreakV1Action.values(), descriptions, classAnnotations);
            }
            case 10: {
                String[] descriptions = new String[]{"CHROMECAST", "AIRPLAY"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV1CastType", LegacyAdBreakV1CastType.values(), descriptions, classAnnotations);
            }
            case 11: {
                // Kinds 11 to 14 return the serializer from each type's Companion instead of
                // building one, so their result depends on that Companion's own code.
                return LegacyAdBreakV1StreamType.Companion.serializer();
            }
            case 12: {
                return LegacyAdBreakV1Action.Companion.serializer();
            }
            case 13: {
                return LegacyAdBreakV1PlaybackType.Companion.serializer();
            }
            case 14: {
                return LegacyAdBreakV1CastType.Companion.serializer();
            }
            case 15: {
                // Five names, so the annotation array beside it also holds five nulls.
                String[] descriptions = new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV1PlaybackType", LegacyAdBreakV1PlaybackType.values(), descriptions, classAnnotations);
            }
            case 16: {
                String[] descriptions = new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV1StreamType", LegacyAdBreakV1StreamType.values(), descriptions, classAnnotations);
            }
            case 17: {
                // Kinds 17, 18, 23 and 24 each list one more name than kinds 9, 10, 15 and 16, and
                // each annotation array grows with it.
                String[] descriptions = new String[]{"START", "COMPLETE", "SKIP"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV2Action", LegacyAdBreakV2Action.values(), descriptions, classAnnotations);
            }
            case 18: {
                String[] descriptions = new String[]{"CHROMECAST", "AIRPLAY", "NONE"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV2CastType", LegacyAdBreakV2CastType.values(), descriptions, classAnnotations);
            }
            case 19: {
                // Kinds 19 to 22 mirror kinds 11 to 14, drawing serializers from the Companions of
                // the V2 types.
                return LegacyAdBreakV2StreamType.Companion.serializer();
            }
            case 20: {
                return LegacyAdBreakV2Action.Companion.serializer();
            }
            case 21: {
                return LegacyAdBreakV2PlaybackType.Companion.serializer();
            }
            case 22: {
                return LegacyAdBreakV2CastType.Companion.serializer();
            }
            case 23: {
                String[] descriptions = new String[]{"AUTO", "CONTINUOUS", "USER_INITIATED", "CONFIRMED_CONTINUOUS", "END_CARD", "NONE"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null, null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV2PlaybackType", LegacyAdBreakV2PlaybackType.values(), descriptions, classAnnotations);
            }
            case 24: {
                String[] descriptions = new String[]{"VOD", "LIVE", "LIVE_LINEAR", "QUICK_VOD", "FULL_EVENT", "CHANNEL"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null, null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.adbreak.LegacyAdBreakV2StreamType", LegacyAdBreakV2StreamType.values(), descriptions, classAnnotations);
            }
            case 25: {
                // Twelve names, matched by twelve nulls in the annotation array below.
                String[] descriptions = new String[]{"START", "PROGRESS", "PAUSE_START", "PAUSE_STOP", "SEEK_START", "SEEK_STOP", "BUFFER_START", "BUFFER_STOP", "RESUME", "SKIP", "COMPLETE", "STOP"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV1Action", LegacyAdV1Action.values(), descriptions, classAnnotations);
            }
            case 26: {
                String[] descriptions = new String[]{"CHROMECAST", "AIRPLAY"};
                Annotation[][] classAnnotations = new Annotation[][]{null, null};
                return EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.ad.LegacyAdV1CastType", LegacyAdV1CastType.values(), descriptions, classAnnotations);
            }
            case 27: {
                // Kinds 27 and 28 again defer to Companion serializers, for LegacyAdV1Serializers
                // and LegacyAdV1Action.
                return LegacyAdV1Serializers.Companion.serializer();
            }
            case 28: {
                return LegacyAdV1Action.Companion.serializer();
            }
            default: {
                // Reached for kind 29 and for any byte outside 0 to 28; for example, (byte) -1
                // also returns the LegacyAdV1CastType Companion serializer.
                return LegacyAdV1CastType.Companion.serializer();
            }
        }
    }
}
