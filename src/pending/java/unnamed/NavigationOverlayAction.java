/*
 * Serializable two-value enum, OPEN and CLOSE, whose serializer comes from a supplier with
 * selector 17, wrapped in a lazy value in the static block.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Action$Companion;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public enum NavigationOverlayAction {
    OPEN,
    CLOSE;

    @NotNull
    public static final NavigationOverlayV1Action$Companion Companion = new NavigationOverlayV1Action$Companion();
    public static final LazyValue $cachedSerializer$delegate;

    static {
        SerializerSupplier serializerSupplier = new SerializerSupplier((byte) 17);
        // The lazy wrapper defers building the serializer until it is first requested.
        $cachedSerializer$delegate = Lazies.lazy(LazyMode.PUBLICATION, serializerSupplier);
    }

    NavigationOverlayAction() {
    }
}
