/*
 * Serializer for a one-element record holding an action field, read and written as element 0 with
 * the serializer from StateChange's lazy array. The descriptor, built once in the static block, is
 * shared by serialize and deserialize. deserialize marks the element in a mask that is passed to
 * StateChange.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlaybackStateChangeSerializer implements ClassSerializer {

    /**
     * This initializer runs before the static block below, so the descriptor is built with a
     * non-null instance.
     */
    public static final PlaybackStateChangeSerializer INSTANCE = new PlaybackStateChangeSerializer();
    @NotNull
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3Details", PlaybackStateChangeSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("action", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{
                (ValueSerializer) StateChange.childSerializers[0].getValue()
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = PlaybackStateChangeSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.begin(descriptor);
        LazyRef[] serializers = StateChange.childSerializers;
        // mask becomes 1 only if the action element appears; otherwise StateChange gets 0 and a
        // null list.
        int mask = 0;
        boolean decoding = true;
        ModelList modelList = null;
        while(decoding) {
            int index = structureDecoder.nextIndex(descriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    modelList = (ModelList)structureDecoder.decodeElement(descriptor, 0, ((ValueSerializer)serializers[0].getValue()), modelList);
                    mask |= 1;
                    break;
                }
                default: {
                    // After unknownIndex, null is returned without calling end.
                    SerialUtils.unknownIndex(index);
                    return null;
                }
            }
        }
        structureDecoder.end(descriptor);
        return new StateChange(mask, modelList);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return PlaybackStateChangeSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        StateChange stateChange = (StateChange)o;
        stateChange.getClass();
        TypeDescriptor descriptor = PlaybackStateChangeSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.begin(descriptor);
        // Element 0 is always written, whatever action holds.
        structureEncoder.encodeElement(descriptor, 0, ((ValueSerializer)StateChange.childSerializers[0].getValue()), stateChange.action);
        structureEncoder.end(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return EmptyArrays.serializers;
    }
}
