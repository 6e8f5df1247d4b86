/*
 * Serializable record of a purchased product's id. It has one constructor for direct use and
 * another for decoding that checks a presence mask before storing the id.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.commerce.purchase.CommercePurchaseV1Product$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PurchaseProduct {

    @NotNull
    public static final CommercePurchaseV1Product$Companion Companion = new CommercePurchaseV1Product$Companion();

    public final String productId;

    public PurchaseProduct(String productId) {
        this.productId = productId;
    }

    public PurchaseProduct(int i, String str) {
        // Bit 0 of the mask marks productId as decoded. A mask of 1 stores the id; a mask of 0
        // goes to throwMissingFieldException with the mask, the required bits 1 and the
        // serializer's descriptor.
        if (1 != (i & 1)) {
            SerializationHelper.throwMissingFieldException(i, 1, PurchaseProductSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.productId = str;
    }
}
