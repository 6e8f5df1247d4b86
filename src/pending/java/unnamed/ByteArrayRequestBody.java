/*
 * Request body backed by a slice of a byte array that reports a fixed media type and length.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    /**
     * contentLength is stored as given and is not checked against content.length or offset.
     */
    public ByteArrayRequestBody(MediaType contentType, byte[] content, int contentLength, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return (long) this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        // A null sink fails here with a NullPointerException before anything is written.
        sink.getClass();
        sink.z(this.offset, this.content, this.contentLength);
    }
}
