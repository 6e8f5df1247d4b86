/*
 * Serializable holder of one optional source name: the deserialization path sets it from a
 * presence bitmask, and the no-argument constructor fills in a fixed name.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV1Omd$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PlaybackErrorEnvelope {
    @NotNull
    public static final PlaybackPlaybackErrorErrorV1Omd$Companion Companion = new PlaybackPlaybackErrorErrorV1Omd$Companion();

    public final String sourceName;

    public PlaybackErrorEnvelope(int seen, String sourceName) {
        // Bit 0 of seen marks whether sourceName was present. When it is absent the field becomes
        // null, not the default string used by the no-argument constructor.
        if ((seen & 1) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = sourceName;
        }
    }

    public PlaybackErrorEnvelope() {
        this.sourceName = "beam-player-android";
    }
}
