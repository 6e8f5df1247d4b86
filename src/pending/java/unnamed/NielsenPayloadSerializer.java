/*
 * Serializer for a seven-field playback event record, written and read in a fixed element order:
 * devInfo, event, position, sessid, type, utc, metadata. The static block builds one descriptor
 * that both directions share. Child serializers come from fixed singletons for elements 0 and 6, a
 * string codec for element 3, and PlaybackEvent's lazy serializer array for the rest. deserialize
 * collects fields by index and records each one seen as a bit in a mask that goes to the
 * PlaybackEvent constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NielsenPayloadSerializer implements ClassSerializer {

    public static final NielsenPayloadSerializer INSTANCE;
    @NotNull
    private static final TypeDescriptor descriptor;

    
    static {
        // INSTANCE must be set before the descriptor is built, because the descriptor is given
        // this instance.
        INSTANCE = new NielsenPayloadSerializer();
        // The 7 matches the seven addElement calls below, whose order fixes each element's index
        // from 0 to 6.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.veltavo.adtech.sdk.nielsen.dcr.domain.NielsenPayloadPL", NielsenPayloadSerializer.INSTANCE, 7);
        generatedDescriptor.addElement("devInfo", false);
        generatedDescriptor.addElement("event", false);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("sessid", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("utc", false);
        generatedDescriptor.addElement("metadata", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order must match the descriptor's indices; slots 0, 3 and 6 of the lazy array are
        // never read, since those elements use fixed serializers.
        LazyRef[] serializers = PlaybackEvent.childSerializers;
        return new ValueSerializer[]{
                DevInfoSerializer.INSTANCE, 
                (ValueSerializer) serializers[1].getValue(), (ValueSerializer) serializers[2].getValue(), 
                ParcelableFactory.INSTANCE, 
                (ValueSerializer) serializers[4].getValue(), 
                (ValueSerializer) serializers[5].getValue(), MetadataSerializer.INSTANCE      
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = NielsenPayloadSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.begin(descriptor);
        LazyRef[] serializers = PlaybackEvent.childSerializers;
        // Bit n of mask is set when element n is read; reading only devInfo and sessid gives 1 | 8
        // = 9.
        int mask = 0;
        DevInfo devInfo = null;
        TimelineKey timelineKey = null;
        Playhead playhead = null;
        String sessid = null;
        PlaybackKind playbackKind = null;
        // utc stays 0 and the object fields stay null when their elements are absent from the
        // input.
        long utc = 0L;
        boolean decoding = true;
        MnemonicCommand mnemonicCommand = null;
        while (decoding) {
            // -1 ends the loop; indices 0 to 6 each decode one element, in whatever order the
            // decoder yields them.
            int index = structureDecoder.nextIndex(descriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    devInfo = (DevInfo) structureDecoder.decodeElement(descriptor, 0, DevInfoSerializer.INSTANCE, devInfo);
                    mask |= 1;
                    break;
                }
                case 1: {
                    timelineKey = (TimelineKey) structureDecoder.decodeElement(descriptor, 1, (ValueSerializer) serializers[1].getValue(), timelineKey);
                    mask |= 2;
                    break;
                }
                case 2: {
                    playhead = (Playhead) structureDecoder.decodeElement(descriptor, 2, (ValueSerializer) serializers[2].getValue(), playhead);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // sessid is read as a plain string, with no child serializer.
                    sessid = structureDecoder.decodeString(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    playbackKind = (PlaybackKind) structureDecoder.decodeElement(descriptor, 4, (ValueSerializer) serializers[4].getValue(), playbackKind);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    // utc comes back boxed and is unboxed through Number, so a null result would
                    // throw NullPointerException.
                    utc = ((Number) structureDecoder.decodeElement(descriptor, 5, (ValueSerializer) serializers[5].getValue(), utc)).longValue();
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    mnemonicCommand = (MnemonicCommand) structureDecoder.decodeElement(descriptor, 6, MetadataSerializer.INSTANCE, mnemonicCommand);
                    mask |= 0x40;
                    break;
                }
                default: {
                    // Any other index goes to unknownIndex; if that returns, null is returned and
                    // end is not called.
                    SerialUtils.unknownIndex(index);
                    return null;
                }
            }
        }
        // end runs only after the -1 index, once every element present has been read.
        structureDecoder.end(descriptor);
        // All fields go to the constructor together with mask, with absent ones still null or 0.
        return new PlaybackEvent(mask, devInfo, timelineKey, playhead, sessid, playbackKind, utc, mnemonicCommand);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return NielsenPayloadSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        PlaybackEvent event = (PlaybackEvent) o;
        event.getClass();
        TypeDescriptor descriptor = NielsenPayloadSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.begin(descriptor);
        LazyRef[] serializers = PlaybackEvent.childSerializers;
        // All seven elements are written in index order every time; none is skipped.
        structureEncoder.encodeElement(descriptor, 0, DevInfoSerializer.INSTANCE, event.devInfo);
        structureEncoder.encodeElement(descriptor, 1, (ValueSerializer) serializers[1].getValue(), event.event);
        long position = event.position;
        // position is kept as a long but written wrapped in a new Playhead, matching the Playhead
        // type that deserialize reads at index 2.
        structureEncoder.encodeElement(descriptor, 2, (ValueSerializer) serializers[2].getValue(), new Playhead(position));
        structureEncoder.encodeString(descriptor, 3, event.sessid);
        structureEncoder.encodeElement(descriptor, 4, (ValueSerializer) serializers[4].getValue(), event.type);
        structureEncoder.encodeElement(descriptor, 5, (ValueSerializer) serializers[5].getValue(), event.utc);
        structureEncoder.encodeElement(descriptor, 6, MetadataSerializer.INSTANCE, event.metadata);
        structureEncoder.end(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so an empty serializer array is returned.
        return EmptyArrays.serializers;
    }
}
