/*
 * Status listener for a Chromium network request that stores each reported status in slot 0 of the
 * shared array and then signals the waiting callback.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class StatusCapturingListener extends UrlRequest.StatusListener {
    public final int[] statusCode;
    public final StatusCallback callback;

    public StatusCapturingListener(int[] statusCode, StatusCallback callback) {
        this.statusCode = statusCode;
        this.callback = callback;
    }

    @Override
    public final void onStatus(int i) {
        this.statusCode[0] = i;
        callback.signal();
    }
}
