/*
 * An enum of six component phases, declared from initialization through teardown. It has a
 * companion object and a serializer created through LazyFactory.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.component.UiComponentErrorV1Classification$Companion;

import org.jetbrains.annotations.NotNull;

/** UI component error classification. */
@Serializable
public enum UiComponentPhase {
    INITIALIZATION,
    PAINT,
    UPDATE,
    INACTIVE,
    RESUME,
    TEARDOWN;

    @NotNull
    public static final UiComponentErrorV1Classification$Companion Companion = new UiComponentErrorV1Classification$Companion();

    /**
     * Created through LazyFactory with a TimedMetadataSerializers provider for this enum.
     */
    public static final Serializer2 serializer = LazyFactory.create(DecoderCategory.PUBLICATION, new TimedMetadataSerializers((byte) 19));
}
