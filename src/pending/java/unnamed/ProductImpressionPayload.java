/*
 * A serializable event payload carrying one impression product. createEvent wraps it, together
 * with the two given numbers, in a ProductImpressionEvent.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.productimpression.CommerceProductImpressionV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class ProductImpressionPayload implements EventPayload {
    @NotNull
    public static final CommerceProductImpressionV1Payload$Companion Companion = new CommerceProductImpressionV1Payload$Companion();
    public final ImpressionProduct product;

    public ProductImpressionPayload(ImpressionProduct product) {
        this.product = product;
    }

    @Override
    public final TrackedEvent createEvent(int i, long j) {
        return new ProductImpressionEvent(this, i, j);
    }

    public ProductImpressionPayload(int i, ImpressionProduct product) {
        // The product field is required.
        if (1 != (i & 1)) {
            // A clear bit 0 fails construction through throwMissingFields, or through the throw
            // null below if that call returns.
            SerializationHelper.throwMissingFields(i, 1, ProductImpressionPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.product = product;
    }
}
