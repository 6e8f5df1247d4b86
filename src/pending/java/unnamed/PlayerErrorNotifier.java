/*
 * A listener action that passes one stored PlaybackException to a PlaybackListener, with lambdaId
 * choosing which callback runs.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class PlayerErrorNotifier implements ListenerAction {
    public final byte lambdaId;
    public final PlaybackException error;

    public PlayerErrorNotifier(PlaybackException playbackException, byte b3) {
        this.lambdaId = b3;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object listener) {
        // Ids 0 and 2 call onPlayerErrorChanged, while 1 and any other id call onPlayerError; for
        // example, id 7 calls onPlayerError.
        switch (this.lambdaId) {
            case 0:
                ((PlaybackListener) listener).onPlayerErrorChanged(this.error);
                break;
            case 1:
                ((PlaybackListener) listener).onPlayerError(this.error);
                break;
            case 2:
                ((PlaybackListener) listener).onPlayerErrorChanged(this.error);
                break;
            default:
                ((PlaybackListener) listener).onPlayerError(this.error);
                break;
        }
    }
}
