/*
 * kotlinx.serialization serializer for DownloadStateChangedV1Stream, a record of three strings and
 * a VideoTrack. A static descriptor lists the four fields in order. Both deserialize and serialize
 * address fields by that same index from 0 to 3, so the descriptor, the childSerializers array and
 * the index branches must stay aligned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DownloadStateChangedV1Serializer implements f5a {
    public static final DownloadStateChangedV1Serializer INSTANCE = new DownloadStateChangedV1Serializer();
    @NotNull
    private static final voo descriptor;

    static {
        // The element count 4 must match the four fields added below and the indices used in both
        // directions.
        oel serialDescriptor = new oel("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.statechanged.DownloadStateChangedV1Stream", INSTANCE, 4);
        serialDescriptor.j("manifestationId", false);
        serialDescriptor.j("manifestUri", false);
        serialDescriptor.j("titleId", false);
        serialDescriptor.j("videoTrack", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] arr = new KSerializer[4];
        // Index order follows the descriptor: one serializer for the three string fields, then the
        // VideoTrack serializer.
        arr[0] = arr[1] = arr[2] = p5q.a;
        arr[3] = VideoTrackSerializer.INSTANCE;
        return arr;
    }

    @Override
    public final Object deserialize(xf6 decoder) {
        voo descriptor = DownloadStateChangedV1Serializer.descriptor;
        ur4 composite = decoder.c(descriptor);
        boolean decoding = true;
        // Bit i marks that field i was read. When all four are present the mask is 0b1111 = 15,
        // and it is handed to the stream constructor.
        int seenFields = 0;
        String manifestationId = null;
        String manifestUri = null;
        String titleId = null;
        VideoTrack videoTrack = null;
        while (decoding) {
            int index = composite.w(descriptor);
            // -1 ends the loop. Fields may arrive in any order, and each one sets its own bit.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                manifestationId = composite.i(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                manifestUri = composite.i(descriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                titleId = composite.i(descriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                // The videoTrack read so far is passed as the previous value to the decode call.
                videoTrack = (VideoTrack) composite.y(descriptor, 3, VideoTrackSerializer.INSTANCE, videoTrack);
                seenFields |= 8;
            } else {
                // Any index outside 0 to 3 goes to throwUnknownField.
                SerialUtils.throwUnknownField(index);
                return null;
            }
        }
        // The composite is closed only after the loop ends on -1.
        composite.b(descriptor);
        return new DownloadStateChangedV1Stream(seenFields, manifestationId, manifestUri, titleId, videoTrack);
    }

    @Override
    public final voo getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(wc8 encoder, Object object) {
        DownloadStateChangedV1Stream stream = (DownloadStateChangedV1Stream) object;
        voo serialDescriptor = DownloadStateChangedV1Serializer.descriptor;
        wr4 compositeEncoder = encoder.c(serialDescriptor);
        // Every field is written in descriptor order, with no check for nulls or defaults.
        compositeEncoder.p(serialDescriptor, 0, stream.manifestationId);
        compositeEncoder.p(serialDescriptor, 1, stream.manifestUri);
        compositeEncoder.p(serialDescriptor, 2, stream.titleId);
        compositeEncoder.k(serialDescriptor, 3, VideoTrackSerializer.INSTANCE, stream.videoTrack);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return o2v.i;
    }
}
