/*
 * Writes a body to an HTTP exchange in chunked transfer encoding, framing each write as a hex size
 * line, the payload and a CRLF, and ending the body with a zero-size chunk on close. Every write
 * goes into the exchange's buffered sink, whose timeout is wrapped in a DelegatingTimeout so close
 * can detach it. Close runs once; after it, flush does nothing and write reports "closed" through
 * Logger5.fail.
 */
package unnamed;

public final class ChunkedSink implements DataSink
{
    public boolean closed;
    public final HttpStreamCodec exchange;
    public final DelegatingTimeout timeout;
    
    public ChunkedSink(final HttpStreamCodec exchange) {
        this.exchange = exchange;
        // Wrapping the sink's own timeout lets close swap the delegate out later without touching
        // the sink.
        this.timeout = new DelegatingTimeout(((BufferedDataSink)exchange.streams.sink).delegate.timeout());
    }
    
    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            // Set before the terminator is written, so a second close returns early instead of
            // emitting another zero chunk.
            this.closed = true;
            ((BufferedDataSink)this.exchange.streams.sink).writeUtf8("0\r\n\r\n");
            final DelegatingTimeout timeout = this.timeout;
            final IoTimeout delegate = timeout.delegate;
            // Replaces the real timeout with IoTimeout.NONE, then clears the detached delegate's
            // deadline and timeout.
            timeout.delegate = (IoTimeout)IoTimeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.exchange.state = 3;
        }
    }
    
    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedDataSink)this.exchange.streams.sink).flush();
    }
    
    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }
    
    @Override
    public final void write(final DataBuffer buffer, final long n) {
        if (!this.closed) {
            // A zero-length write emits nothing, because a zero-size chunk would mark the end of
            // the body.
            if (n == 0L) {
                return;
            }
            final BufferedDataSink sink = (BufferedDataSink)this.exchange.streams.sink;
            if (!sink.closed) {
                // Chunk header: size in hex, then the payload, each followed by CRLF.
                sink.buffer.writeHexLong(n);
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                // Example: n = 16 produces the hex header 10, a CRLF, exactly 16 bytes taken from
                // buffer, then the closing CRLF.
                sink.write(buffer, n);
                sink.writeUtf8("\r\n");
                return;
            }
            Logger5.fail("closed");
            return;
        }
        else {
            Logger5.fail("closed");
        }
    }
}
