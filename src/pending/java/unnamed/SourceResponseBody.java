/*
 * Response content backed by a DataSource; it can stream that source into a file or into a
 * buffered target. writeToFile owns the sink it opens and closes it whether the copy succeeds or
 * fails, while the source itself is closed only through close(). Equality, hashing and toString
 * all come from the wrapped source.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final class SourceResponseBody implements ResponseContent {

    public final DataSource source;

    public SourceResponseBody(DataSource source) {
        this.source = source;
    }

    /**
     * Copies the whole source into the file at the given path and closes the sink afterwards.
     */
    @Override
    public final Object writeToFile(FileStore fileStore, FilePath path, Resumable continuation) {
        try {
            DataSource source = this.source;
            DataSink sink = SinkBuffers.buffer(fileStore.openSink(path, false));
            Throwable error;
            closing: {
                try {
                    long written = source.readAll(sink);
                    new Long(written);
                } catch (Throwable readError) {
                    error = readError;
                    try {
                        sink.close();
                        break closing;
                    } catch (Throwable closeError) {
                        ErrorUtils.addSuppressed(error, closeError);
                        break closing;
                    }
                }
                // After a clean read, a failure while closing becomes the error that is thrown.
                try {
                    sink.close();
                    error = null;
                } catch (Throwable closeError) {
                    error = closeError;
                }
            }
            if (error != null) {
                throw error;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked throwables go through sneakyThrow and are rethrown unchanged, not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SourceResponseBody) && this.source.equals(((SourceResponseBody) obj).source);
    }

    @Override
    public final Object writeTo(BufferedTarget target, ResumeCallback continuation) {
        // Unlike writeToFile, this leaves the target open for the caller.
        this.source.readAll(target);
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
