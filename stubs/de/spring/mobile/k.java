// Stands in for the Kantar streaming-measurement SDK's measured stream (obfuscated name): it is measured from its
// start until k() stops it.
package de.spring.mobile;

import java.util.Map;

public final class k {
    private boolean running = true;

    k(l adapter, Map<String, ?> attributes) {
    }

    /** Stops measuring this stream; later calls do nothing. */
    public void k() {
        running = false;
    }
}
