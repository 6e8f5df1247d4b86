/*
 * Playback error payload with one optional error code.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV2Omd$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public final class PlaybackErrorPayload {
    @NotNull
    public static final PlaybackPlaybackErrorErrorV2Omd$Companion Companion = new PlaybackPlaybackErrorErrorV2Omd$Companion();
    public final String errorCode;

    public PlaybackErrorPayload(int i, String errorCode) {
        // Bit 1 of i marks errorCode present; with it clear, as in i = 0, errorCode is null
        // whatever was passed.
        if ((i & 1) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }
}
