/*
 * Seeks the session's media player to a stored position when invoked, and a kind code fixed at
 * construction chooses which seek call is made.
 */
package unnamed;

public final class PlayerSeeker implements RemoteStub {
    public final byte kind;
    public final SessionService player;
    public final long position;

    public PlayerSeeker(SessionService sessionService, long position, byte b) {
        this.kind = b;
        this.player = sessionService;
        this.position = position;
    }

    @Override
    public final void seek(CacheRequest request) {
        byte kind = this.kind;
        long position = this.position;
        SessionService player = this.player;
        switch (kind) {
            case 0: {
                // Kind 0 narrows the position to int and keeps only its low 32 bits, so 4294967297
                // becomes 1.
                player.connection.mediaPlayer.seekToDefaultPosition((int) position);
                return;
            }
            default: {
                // Every other kind passes the full long position.
                player.connection.mediaPlayer.seekTo(position);
                return;
            }
        }
    }
}
