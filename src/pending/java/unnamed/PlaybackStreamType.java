/*
 * Seven playback stream types, marked @Serializable2. The enum carries a companion instance and a
 * serializer built through ClassifierFactory with the PUBLICATION kind.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3StreamType$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public enum PlaybackStreamType {
    /**
     * Ordinals follow declaration order, from 0 for VOD to 6 for FULL_EVENT.
     */
    VOD,  CHANNEL,  LIVE,  LIVE_VOD,  QUICK_VOD,  LIVE_LINEAR,  FULL_EVENT;

    @NotNull
    public static final LegacyPlaybackV3StreamType$Companion Companion = new LegacyPlaybackV3StreamType$Companion();
    public static final KSerializer serializerLazy = ClassifierFactory.create(ClassificationKind.PUBLICATION, new InstrumentationSchemaProvider((byte) 3));

}
