/*
 * State lives in lastHeartbeatTime and heartbeatActive, updated by every event handleEvent sees;
 * clock must be assigned before events arrive.
 */
package unnamed;

/**
 * Re-emits the current payload when more than ten seconds have passed since the last heartbeat
 * while the internal heartbeat is active.
 */
public final class PlaybackHeartbeatHandler extends BaseEventHandler {

    public TimeSource clock;
    public long lastHeartbeatTime;
    public boolean heartbeatActive;

    public PlaybackHeartbeatHandler(EventDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public final void handleEvent(PlayerEvent event) {
        TimeSource clock = this.clock;

        if (event.isTimeEvent()) {
            // Time events only refresh the timestamp; they never emit.
            this.lastHeartbeatTime = clock.currentTimeMillis();
        } else if (event.isNamedEvent()) {
            if ("internalheartbeat".equals(event.getName())) {
                // The timestamp is reset only when the heartbeat turns on, so repeated heartbeat
                // events keep the running gap.
                if (!heartbeatActive) {
                    this.lastHeartbeatTime = 0;
                }
                heartbeatActive = true;
            } else if ("internalheartbeatend".equals(event.getName())) {
                heartbeatActive = false;
            } else if ("viewinit".equals(event.getName())) {
                heartbeatActive = false;
                this.lastHeartbeatTime = 0;
            }
            // Checked after any named event while active, not only after heartbeat events.
            if (heartbeatActive) {
                long lastHeartbeat = this.lastHeartbeatTime;
                // A zero timestamp, as after a reset, suppresses emission until a time event sets
                // it; with the last stamp at 1000, a current time of 11001 emits and 11000 does
                // not.
                if (lastHeartbeat > 0 && lastHeartbeat + 10000L < clock.currentTimeMillis()) {
                    this.lastHeartbeatTime = clock.currentTimeMillis();
                    EventPayload payload = ((NamedPlayerEvent) event).payload;
                    dispatch(new InternalPlayerEvent(payload, (byte) 2));
                }
            }
        }
    }
}
