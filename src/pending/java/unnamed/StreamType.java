/*
 * Seven stream kinds in a fixed declaration order, with a companion object and a serializer
 * created lazily through SerializerSupplier.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamType$Companion;

import org.jetbrains.annotations.NotNull;

@Serializer2
public enum StreamType {
    VOD,
    CHANNEL,
    LIVE,
    LIVE_VOD,
    QUICK_VOD,
    LIVE_LINEAR,
    FULL_EVENT;

    @NotNull
    public static final LegacyPlaybackV1StreamType$Companion Companion;
    public static final LazyValue serializer;

    static {
        Companion = new LegacyPlaybackV1StreamType$Companion();
        // The serializer is built only when the LazyValue is first read, not when the enum loads.
        serializer = LazyFactory.create(ClassificationKind.PUBLICATION, new SerializerSupplier((byte) 14));
    }
}
