/*
 * Serializable seek event with a required start and end and an optional position, built by a
 * constructor that checks a field-presence mask.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.seek.PlaybackSeekV1Details$Companion;

import org.jetbrains.annotations.NotNull;

@SerializedName
public final class PlaybackSeekV1
{
    @NotNull
    public static final PlaybackSeekV1Details$Companion Companion;
    /**
     * One lazily built serializer per field, in field order; position has none, so its slot is
     * null.
     */
    public static final LazyValue[] SERIALIZERS;
    public final SeekStart start;
    public final SeekEnd end;
    public final Double position;
    
    static {
        Companion = new PlaybackSeekV1Details$Companion();
        final LazyMode publication = LazyMode.PUBLICATION;
        SERIALIZERS = new LazyValue[] { LazyFactory.create(publication, new PlaybackSchemaProvider((byte)7)), LazyFactory.create(publication, new PlaybackSchemaProvider((byte)8)), null };
    }
    
    public PlaybackSeekV1(final int n, final SeekStart start, final SeekEnd end, final Double position) {
        // Bits 0 and 1 must both be set. For n = 5, bit 1 is missing, so the mask is reported
        // against required mask 3 and construction throws.
        if (0x3 != (n & 0x3)) {
            SerializationHelper.reportMissingFields(n, 3, PlaybackSeekV1Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.start = start;
        this.end = end;
        // Bit 2 marks position as present: n = 3 yields a null position, while n = 7 keeps the
        // given one.
        if ((n & 0x4) == 0x0) {
            this.position = null;
        }
        else {
            this.position = position;
        }
    }
}
