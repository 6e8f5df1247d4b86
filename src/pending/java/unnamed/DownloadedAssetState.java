/*
 * Holds a downloaded asset's id and details plus optional start and end timestamps, filled by a
 * constructor that reads a presence bitmask.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.statechanged.DownloadStateChangedV1DownloadedAsset$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class DownloadedAssetState {
    @NotNull
    public static final DownloadStateChangedV1DownloadedAsset$Companion Companion = new DownloadStateChangedV1DownloadedAsset$Companion();
    /**
     * Has four entries, only the second non-null, which is built through ClassifierFactory with
     * the PUBLICATION kind.
     */
    public static final SerializerHandle[] SERIALIZERS = {null, ClassifierFactory.create(ClassificationKind.PUBLICATION, new TypedSerializerFactory((byte) 27)), null, null};
    public final String assetId;
    public final AssetDetails assetInfo;
    public final Long endTimestamp;
    public final Long startTimestamp;

    public DownloadedAssetState(int seen, String assetId, AssetDetails assetInfo, Long startTimestamp, Long endTimestamp) {
        // The id and details are required, so both low bits of seen must be set.
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingFields(seen, 3, DownloadedAssetStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetId = assetId;
        this.assetInfo = assetInfo;
        // Bit 4 marks the start timestamp and bit 8 the end one; for seen = 7 the start is kept
        // and the end becomes null.
        if ((seen & 4) == 0) {
            this.startTimestamp = null;
        }
        else {
            this.startTimestamp = startTimestamp;
        }
        if ((seen & 8) == 0) {
            this.endTimestamp = null;
        }
        else {
            this.endTimestamp = endTimestamp;
        }
    }
}
