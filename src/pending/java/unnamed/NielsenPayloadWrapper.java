/*
 * Serializable holder that pairs payload content with its metadata and exposes the payload as its
 * content. The constructor taking a seen mask serves deserialization; the other serves direct
 * construction.
 */
package unnamed;

import com.veltavo.adtech.nielsen.dcr.domain.sweden.NielsenPayloadSE$Metadata$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class NielsenPayloadWrapper implements ContentHolder {

    @NotNull
    public static final NielsenPayloadSE$Metadata$Companion Companion = new NielsenPayloadSE$Metadata$Companion();
    public final PayloadContent payload;
    public final PayloadMetadata metadata;

    public NielsenPayloadWrapper(int seen, PayloadContent payload, PayloadMetadata metadata) {
        // Both fields are required when deserializing.
        if (3 != (seen & 3)) {
            MissingFieldsReporter.throwMissingFields(seen, 3, NielsenPayloadWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payload = payload;
        this.metadata = metadata;
    }

    @Override
    public final Content getContent() {
        return this.payload;
    }

    public NielsenPayloadWrapper(PayloadContent payload, PayloadMetadata metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }
}
