/*
 * Serializes and deserializes a four-element downloaded-asset record to and from
 * DownloadedAssetState. The first two elements are required: a string and an asset-details value
 * whose serializer comes lazily from slot 1 of DownloadedAssetState.SERIALIZERS. The last two are
 * optional nullable longs. Deserialize records each element it sees in a bitmask and hands that
 * mask to the constructor. Serialize always writes the required pair but writes each optional long
 * only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

public final class DownloadedAssetSerializer implements GeneratedSerializer {
    public static final DownloadedAssetSerializer INSTANCE;
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        DownloadedAssetSerializer downloadedAssetSerializer = new DownloadedAssetSerializer();
        INSTANCE = downloadedAssetSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.statechanged.DownloadStateChangedV1DownloadedAsset", downloadedAssetSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("drmLicenseUri", false);
        pluginGeneratedSerialDescriptor.addElement("mediaDownloadQuality", false);
        // These two elements are marked optional, so input may omit them and they then stay null.
        pluginGeneratedSerialDescriptor.addElement("licenseAvailableWindowExpiresAt", true);
        pluginGeneratedSerialDescriptor.addElement("playbackAvailableWindowExpiresAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the shared lazy array supplies element 1's serializer here, in deserialize and
        // in serialize, so all three stay consistent.
        LazyValue[] lazySerializers = DownloadedAssetState.SERIALIZERS;
        // getNullable wraps LongSerializer so that null can be written for the two optional
        // elements.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = DownloadedAssetState.SERIALIZERS;
        // Indices 0 to 3 set bits 1, 2, 4 and 8; input carrying only the two required elements
        // yields 3, leaving both timestamps null.
        int mask = 0;
        boolean running = true;
        Long endTimestamp = null;
        AssetDetails assetDetails = null;
        Long startTimestamp = null;
        String assetId = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                assetId = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The value read so far is passed back as the previous value, so if the element
                // appears twice the decoder receives the earlier result.
                assetDetails = (AssetDetails) composite.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), assetDetails);
                mask |= 2;
            } else if (index == 2) {
                // The plain LongSerializer is enough here because
                // decodeNullableSerializableElement itself handles a null value.
                startTimestamp = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, startTimestamp);
                mask |= 4;
            } else if (index == 3) {
                endTimestamp = (Long) composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, endTimestamp);
                mask |= 8;
            } else {
                // Any index above 3 calls the error helper and returns null without closing the
                // structure.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        composite.endStructure(desc);
        // The mask tells the constructor which elements were present in the input.
        return new DownloadedAssetState(mask, assetId, assetDetails, startTimestamp, endTimestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DownloadedAssetState downloadedAssetState = (DownloadedAssetState) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, downloadedAssetState.assetId);
        composite.encodeSerializableElement(desc, 1, (KSerializer) DownloadedAssetState.SERIALIZERS[1].getValue(), downloadedAssetState.assetInfo);
        // A null timestamp is skipped unless shouldEncodeElementDefault returns true; a non-null
        // timestamp is always written.
        if (composite.shouldEncodeElementDefault(desc) || downloadedAssetState.startTimestamp != null) {
            composite.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, downloadedAssetState.startTimestamp);
        }
        if (composite.shouldEncodeElementDefault(desc) || downloadedAssetState.endTimestamp != null) {
            composite.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, downloadedAssetState.endTimestamp);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }
}
