/*
 * Request payload backed by an in-memory byte sequence. Its length is the sequence size, its
 * content type is the media type given at construction, and writeTo sends the whole sequence to
 * the sink in one write.
 */
package unnamed;

public final class ByteStringRequestBody extends RequestPayload {
    public final PayloadMediaType mediaType;
    public final ByteSequence content;

    public ByteStringRequestBody(ByteSequence content, PayloadMediaType mediaType) {
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.content.size();
    }

    @Override
    public final PayloadMediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(this.content);
    }
}
