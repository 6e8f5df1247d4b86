/*
 * A TimeoutException whose construction skips capturing a stack trace.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class SilentTimeoutException extends TimeoutException {

    public SilentTimeoutException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // An empty trace is set and no frames are captured, so creating one stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
