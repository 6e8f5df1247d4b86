// Stands in for the Kantar streaming-measurement SDK's measured stream (obfuscated name): it is measured from its
// start until k() stops it; the attributes and the adapter's position and duration at start and stop are kept.
package de.spring.mobile;

import java.util.Map;

public final class k {
    public final Map<String, ?> attributes;
    public final int startPosition;
    public final int duration;
    private final l adapter;
    private boolean running = true;
    private int stopPosition = -1;

    k(l adapter, Map<String, ?> attributes) {
        this.adapter = adapter;
        this.attributes = attributes;
        this.startPosition = adapter.getPosition();
        this.duration = adapter.getDuration();
    }

    /** Stops measuring this stream, sampling the adapter's position a last time; later calls do nothing. */
    public void k() {
        if (!running) return;
        running = false;
        stopPosition = adapter.getPosition();
    }

    public boolean isRunning() {
        return running;
    }

    /** The position sampled when measuring stopped, or -1 while it runs. */
    public int getStopPosition() {
        return stopPosition;
    }
}
