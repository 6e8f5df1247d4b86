/*
 * Produces, on demand, one serializer chosen by the kind byte, mostly for test error and test
 * event schema types, and returns it as an untyped Object. Enum cases pass values(), a qualified
 * serial name, the constants' names and an all-null annotation array to EnumSerializerFactory2.
 * Other cases return a companion's serializer or build a RecordSerializer. Kind 0 delegates to
 * TenantLinkingStatusDto. Kind 1 returns Unit.INSTANCE rather than a serializer, so callers cannot
 * treat every result as one.
 */
package unnamed;

import com.veltavo.gi.data.users.model.TenantLinkingStatusDto;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TestSerializerSupplier implements Function0 {
    /**
     * Fixed at construction. A negative byte matches no case and lands in the default branch.
     */
    public final byte kind;

    public TestSerializerSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 hands off to the DTO's own createSerializer.
                return TenantLinkingStatusDto.createSerializer();
            case 1:
                // Here the instance acts as a plain Function0 that returns Unit.
                return Unit.INSTANCE;
            case 2:
                // The V1 and V2 classifications both hold only TEST_ERROR, yet they stay distinct
                // types with distinct serial names and serializers.
                TestTestErrorErrorV1Classification[] values = TestTestErrorErrorV1Classification.values();
                String[] names = new String[]{"TEST_ERROR"};
                Annotation[][] annotations = new Annotation[][]{null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV1Classification", values, names, annotations);
            case 3:
                return TestTestErrorErrorV1Classification.Companion.serializer();
            case 4:
                return TestTestErrorErrorV1Scope.Companion.serializer();
            case 5:
                TestTestErrorErrorV1Scope[] values2 = TestTestErrorErrorV1Scope.values();
                // Three scope names paired with three null annotations. Both counts must track the
                // constants of TestTestErrorErrorV1Scope.
                String[] names2 = new String[]{"USER_FACING", "RECOVERABLE", "BACKGROUND"};
                Annotation[][] annotations2 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV1Scope", values2, names2, annotations2);
            case 6:
                TestTestErrorErrorV2Classification[] values3 = TestTestErrorErrorV2Classification.values();
                String[] names3 = new String[]{"TEST_ERROR"};
                Annotation[][] annotations3 = new Annotation[][]{null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV2Classification", values3, names3, annotations3);
            case 7:
                return TestTestErrorErrorV2DemoString.Companion.serializer();
            case 8:
                TestTestErrorErrorV2DemoString[] values4 = TestTestErrorErrorV2DemoString.values();
                String[] names4 = new String[]{"FOO", "BAR", "FOOBAR"};
                Annotation[][] annotations4 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV2DemoString", values4, names4, annotations4);
            case 9:
                return TestTestErrorErrorV2Classification.Companion.serializer();
            case 10:
                return TestTestErrorErrorV2Scope.Companion.serializer();
            case 11:
                TestTestErrorErrorV2Scope[] values5 = TestTestErrorErrorV2Scope.values();
                // The V2 scope drops USER_FACING and places TECHNICAL_UNEXPECTED and
                // BUSINESS_EXPECTED after RECOVERABLE and BACKGROUND.
                String[] names5 = new String[]{"RECOVERABLE", "BACKGROUND", "TECHNICAL_UNEXPECTED", "BUSINESS_EXPECTED"};
                Annotation[][] annotations5 = new Annotation[][]{null, null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror.TestTestErrorErrorV2Scope", values5, names5, annotations5);
            case 12:
                TestTestEventV2AnotherTestEnum[] values6 = TestTestEventV2AnotherTestEnum.values();
                // AnotherTestEnum and EnumWithDefault, in both V2 and V3, share the names B, C and
                // D, but each has its own serial name and serializer.
                String[] names6 = new String[]{"B", "C", "D"};
                Annotation[][] annotations6 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV2AnotherTestEnum", values6, names6, annotations6);
            case 13:
                TestTestEventV2EnumWithDefault[] values7 = TestTestEventV2EnumWithDefault.values();
                String[] names7 = new String[]{"B", "C", "D"};
                Annotation[][] annotations7 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV2EnumWithDefault", values7, names7, annotations7);
            case 14:
                return TestTestEventV2AnotherTestEnum.Companion.serializer();
            case 15:
                // A new RecordSerializer is built on every call, pairing the payload's Kotlin
                // class with its serializer singleton.
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(TestTestEventV2Payload.class), TestTestEventV2PayloadSerializer.INSTANCE);
            case 16:
                return TestTestEventV2EnumWithDefault.Companion.serializer();
            case 17:
                // Kinds 17 and 28 build the same kind of wrapper, pairing String's Kotlin class
                // with ParcelableFactory.INSTANCE.
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            case 18:
                return TestTestEventV2TestEventEnum.Companion.serializer();
            case 19:
                TestTestEventV2TestEventEnum[] values8 = TestTestEventV2TestEventEnum.values();
                String[] names8 = new String[]{"A", "B", "C"};
                Annotation[][] annotations8 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV2TestEventEnum", values8, names8, annotations8);
            case 20:
                TestTestEventV3AnotherTestEnum[] values9 = TestTestEventV3AnotherTestEnum.values();
                String[] names9 = new String[]{"B", "C", "D"};
                Annotation[][] annotations9 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV3AnotherTestEnum", values9, names9, annotations9);
            case 21:
                TestTestEventV3EnumWithDefault[] values10 = TestTestEventV3EnumWithDefault.values();
                String[] names10 = new String[]{"B", "C", "D"};
                Annotation[][] annotations10 = new Annotation[][]{null, null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV3EnumWithDefault", values10, names10, annotations10);
            case 22:
                TestTestEventV3Foo[] values11 = TestTestEventV3Foo.values();
                String[] names11 = new String[]{"FOO", "BAR"};
                Annotation[][] annotations11 = new Annotation[][]{null, null};
                return EnumSerializerFactory2.enumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.test.testevent.TestTestEventV3Foo", values11, names11, annotations11);
            case 23:
                // Pairs Boolean's Kotlin class with BooleanSerializerHolder.INSTANCE in a new
                // wrapper.
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(Boolean.class), BooleanSerializerHolder.INSTANCE);
            case 24:
                return TestTestEventV3AnotherTestEnum.Companion.serializer();
            case 25:
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(TestTestEventV3Payload.class), TestTestEventV3PayloadSerializer.INSTANCE);
            case 26:
                return TestTestEventV3EnumWithDefault.Companion.serializer();
            case 27:
                return TestTestEventV3Foo.Companion.serializer();
            case 28:
                return new RecordSerializer(xcn.a.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
            default:
                // Covers kind 29 and any other unmatched value by returning the companion
                // serializer of TestTestEventV3Baz.
                return TestTestEventV3Baz.Companion.serializer();
        }
    }
}
