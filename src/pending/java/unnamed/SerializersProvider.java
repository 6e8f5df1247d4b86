/*
 * Returns one serializer or value per kind when invoked, as a Function0 whose kind is fixed at
 * construction. Most kinds delegate to a model type's Companion.serializer(); the rest build
 * ObjectSerializer, SealedClassSerializer or KindSerializer instances, or return
 * EmptyState.INSTANCE or Unit. Kinds with no case of their own, including negative bytes, fall to
 * the default KindSerializer.
 */
package unnamed;

import beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable;
import beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable$FailedSerializable;
import beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable$NoneSerializable;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerializersProvider implements Function0 {
    /**
     * Selects the branch in invoke; 0 through 28 have their own cases.
     */
    public final byte kind;

    public SerializersProvider(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return EmptyState.INSTANCE;
            }
            case 1: {
                final ReflectionFactory factory = Reflection.factory;
                // The sealed base and its two subclasses are resolved as KClass objects through
                // Reflection.factory.
                final KClass baseClass = factory.getOrCreateKotlinClass(NetworkImageErrorStateSerializable.class);
                final KClass[] subclasses = { factory.getOrCreateKotlinClass(NetworkImageErrorStateSerializable$FailedSerializable.class), factory.getOrCreateKotlinClass(NetworkImageErrorStateSerializable$NoneSerializable.class) };
                final ObjectSerializer failedSerializer = new ObjectSerializer("beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.FailedSerializable", NetworkImageErrorStateSerializable$FailedSerializable.INSTANCE, new Annotation[0]);
                // The serializer array must keep the same order as the subclasses array, Failed
                // first and None second, since the sealed serializer pairs them by position.
                final KSerializer[] subclassSerializers = { failedSerializer, new ObjectSerializer("beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.NoneSerializable", NetworkImageErrorStateSerializable$NoneSerializable.INSTANCE, new Annotation[0]) };
                // Each call builds a new sealed serializer named with the base type's fully
                // qualified name.
                return new SealedClassSerializer("beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable", baseClass, subclasses, subclassSerializers, new Annotation[0]);
            }
            case 2: {
                // Same object serializer as the Failed entry of kind 1, built fresh on each call.
                return new ObjectSerializer("beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.FailedSerializable", NetworkImageErrorStateSerializable$FailedSerializable.INSTANCE, new Annotation[0]);
            }
            case 3: {
                // Likewise for the None subclass.
                return new ObjectSerializer("beam.components.presentation.infrastructure.models.NetworkImageErrorStateSerializable.NoneSerializable", NetworkImageErrorStateSerializable$NoneSerializable.INSTANCE, new Annotation[0]);
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5 to 13 and 16 to 19 delegate to companion serializers: 6, 11 and 12 to
                // EventProperties, 7, 10 and 13 to EventAttributes, 8 and 16 to ElementProperties,
                // 9 and 17 to ElementAttributes.
                return ComponentModel.Companion.serializer();
            }
            case 6: {
                return EventProperties.Companion.serializer();
            }
            case 7: {
                return EventAttributes.Companion.serializer();
            }
            case 8: {
                return ElementProperties.Companion.serializer();
            }
            case 9: {
                return ElementAttributes.Companion.serializer();
            }
            case 10: {
                return EventAttributes.Companion.serializer();
            }
            case 11: {
                return EventProperties.Companion.serializer();
            }
            case 12: {
                return EventProperties.Companion.serializer();
            }
            case 13: {
                return EventAttributes.Companion.serializer();
            }
            case 14: {
                // KindSerializer arguments by kind: 14 and 25 use 2, 15 and 20 use 3, 24 uses 7
                // and the default uses 6; each call makes a new instance.
                return new KindSerializer((byte) 2);
            }
            case 15: {
                return new KindSerializer((byte) 3);
            }
            case 16: {
                return ElementProperties.Companion.serializer();
            }
            case 17: {
                return ElementAttributes.Companion.serializer();
            }
            case 18: {
                return ItemProperties.Companion.serializer();
            }
            case 19: {
                return ItemAttributes.Companion.serializer();
            }
            case 20: {
                return new KindSerializer((byte) 3);
            }
            case 21: {
                // Kinds 21 and 23 both return the ElementDetails serializer, and 26 and 28 the
                // Flag serializer.
                return ElementDetails.Companion.serializer();
            }
            case 22: {
                return EventDetails.Companion.serializer();
            }
            case 23: {
                return ElementDetails.Companion.serializer();
            }
            case 24: {
                return new KindSerializer((byte) 7);
            }
            case 25: {
                return new KindSerializer((byte) 2);
            }
            case 26: {
                return Flag.Companion.serializer();
            }
            case 27: {
                return AdInsertionType.Companion.serializer();
            }
            case 28: {
                return Flag.Companion.serializer();
            }
            default: {
                // Example: kind 29 or kind -1 reaches this branch.
                return new KindSerializer((byte) 6);
            }
        }
    }
}
