/*
 * Base stream handler with default hooks: onFrame only checks settings for null, and refuseStream
 * closes the stream with REFUSED_STREAM and a null second argument.
 */
package unnamed;

public abstract class Http2StreamHandler {
    /**
     * Shared instance of the default handler.
     */
    public static final DefaultStreamHandler NOOP_LISTENER = new DefaultStreamHandler();

    public void onFrame(final Http2Session session, final ConnectionSettings settings) {
        settings.getClass();
    }

    public void refuseStream(final Http2Stream stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
