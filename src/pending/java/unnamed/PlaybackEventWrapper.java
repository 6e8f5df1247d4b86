/*
 * Pairs a zwj header with a dxj body and turns them into an event: createEvent passes this
 * wrapper, together with its int and long arguments, to xwj.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.initialized.PlaybackInitializedV1Payload$Companion;

import org.jetbrains.annotations.NotNull;

@epo
public final class PlaybackEventWrapper implements aw8 {
    @NotNull
    public static final PlaybackInitializedV1Payload$Companion Companion = new PlaybackInitializedV1Payload$Companion();
    public final zwj header;
    public final dxj body;

    public PlaybackEventWrapper(int seen, zwj header, dxj body) {
        // Both fields are required when deserializing.
        if (3 != (seen & 3)) {
            s5i.z(seen, 3, axj.a.getDescriptor());
            throw null;
        }
        this.header = header;
        this.body = body;
    }

    @Override
    public final gss createEvent(int i, long j) {
        return new xwj(this, i, j);
    }

    public PlaybackEventWrapper(zwj header, dxj body) {
        this.header = header;
        this.body = body;
    }
}
