/*
 * Four forwarding modes as an enum, serialized through a SERIALIZER handle that ClassifierFactory
 * creates from an EnumSerializerFactory with the PUBLICATION kind.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationsdk.api.data.models.enums.ForwarderStatus$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum ForwarderStatus {
    LESDK_ONLY,
    ISDK_ONLY,
    DUAL_EMIT,
    OFF;

    @NotNull
    public static final ForwarderStatus$Companion Companion = new ForwarderStatus$Companion();
    public static final SerializerHandle SERIALIZER = ClassifierFactory.create(ClassificationKind.PUBLICATION, new EnumSerializerFactory((byte) 29));
}
