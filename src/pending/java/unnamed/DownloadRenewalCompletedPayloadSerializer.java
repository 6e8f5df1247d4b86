/*
 * Serializer for DownloadRenewalCompletedV1Payload with four fields at indices 0 to 3: content,
 * downloadedAsset, downloadState and stream. A static block builds the single instance and a
 * descriptor that lists the names in that order. deserialize and serialize both use those indices
 * with the per-field serializers that childSerializers also returns. Reading accepts fields in
 * whatever order the indices arrive and hands the payload constructor a bit mask of the fields it
 * saw.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DownloadRenewalCompletedPayloadSerializer implements f5a {
    public static final DownloadRenewalCompletedPayloadSerializer INSTANCE;

    @NotNull
    private static final voo descriptor;

    static {
        DownloadRenewalCompletedPayloadSerializer downloadRenewalCompletedPayloadSerializer = new DownloadRenewalCompletedPayloadSerializer();
        INSTANCE = downloadRenewalCompletedPayloadSerializer;
        // The class name string, the instance and the count 4 go into the descriptor, and the
        // names follow in index order. The same indices are hard-coded in both directions, so
        // reordering the names here alone would pair fields with the wrong data.
        oel pluginDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.renewalcompleted.DownloadRenewalCompletedV1Payload", downloadRenewalCompletedPayloadSerializer, 4);
        pluginDescriptor.j("content", false);
        pluginDescriptor.j("downloadedAsset", false);
        pluginDescriptor.j("downloadState", false);
        pluginDescriptor.j("stream", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the field indices 0 to 3.
        return new KSerializer[]{RenewalContentSerializer.INSTANCE, RenewalDownloadedAssetSerializer.INSTANCE, RenewalDownloadStateSerializer.INSTANCE, RenewalStreamSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo serialDescriptor = descriptor;
        ur4 compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        // Bit n of mask is set once field n is read: content and stream alone give 1 | 8 = 9, and
        // all four fields give 15.
        int mask = 0;
        RenewalContent content = null;
        RenewalDownloadedAsset downloadedAsset = null;
        RenewalDownloadState downloadState = null;
        RenewalStream stream = null;
        while (reading) {
            int index = compositeDecoder.w(serialDescriptor);
            // -1 ends the loop; fields never seen stay null and their bits stay clear.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                content = (RenewalContent) compositeDecoder.y(serialDescriptor, 0, RenewalContentSerializer.INSTANCE, content);
                mask |= 1;
            } else if (index == 1) {
                downloadedAsset = (RenewalDownloadedAsset) compositeDecoder.y(serialDescriptor, 1, RenewalDownloadedAssetSerializer.INSTANCE, downloadedAsset);
                mask |= 2;
            } else if (index == 2) {
                downloadState = (RenewalDownloadState) compositeDecoder.y(serialDescriptor, 2, RenewalDownloadStateSerializer.INSTANCE, downloadState);
                mask |= 4;
            } else if (index == 3) {
                stream = (RenewalStream) compositeDecoder.y(serialDescriptor, 3, RenewalStreamSerializer.INSTANCE, stream);
                mask |= 8;
            } else {
                // Any other index goes to SerialUtils.throwUnknownIndex, and the null return runs
                // only if that call returns.
                SerialUtils.throwUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new DownloadRenewalCompletedV1Payload(mask, content, downloadedAsset, downloadState, stream);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object obj) {
        DownloadRenewalCompletedV1Payload payload = (DownloadRenewalCompletedV1Payload) obj;
        // A null payload fails here with a NullPointerException before any output starts.
        payload.getClass();
        voo serialDescriptor = descriptor;
        wr4 compositeEncoder = encoder.c(serialDescriptor);
        // All four fields are written on every call, in index order.
        compositeEncoder.k(serialDescriptor, 0, RenewalContentSerializer.INSTANCE, payload.content);
        compositeEncoder.k(serialDescriptor, 1, RenewalDownloadedAssetSerializer.INSTANCE, payload.downloadedAsset);
        compositeEncoder.k(serialDescriptor, 2, RenewalDownloadStateSerializer.INSTANCE, payload.downloadState);
        compositeEncoder.k(serialDescriptor, 3, RenewalStreamSerializer.INSTANCE, payload.stream);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.NO_SERIALIZERS;
    }
}
