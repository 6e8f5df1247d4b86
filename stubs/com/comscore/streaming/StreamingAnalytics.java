// Stands in for the comScore streaming-measurement SDK's session object (com.comscore.streaming.StreamingAnalytics):
// it keeps the player's name and version, the current metadata and the playback state it is told of. Nothing is
// measured or sent.
package com.comscore.streaming;

public class StreamingAnalytics {
    private String projectId;
    private String mediaPlayerName;
    private String mediaPlayerVersion;
    private Object metadata;
    private String state = "idle";
    private long position;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setMediaPlayerName(String name) {
        this.mediaPlayerName = name;
    }

    public void setMediaPlayerVersion(String version) {
        this.mediaPlayerVersion = version;
    }

    public void createPlaybackSession() {
        metadata = null;
        state = "idle";
    }

    public void setMetadata(ContentMetadata metadata) {
        this.metadata = metadata;
    }

    public void setMetadata(AdvertisementMetadata metadata) {
        this.metadata = metadata;
    }

    public void startFromPosition(long positionMs) {
        position = positionMs;
    }

    public void notifyPlay() {
        state = "playing";
    }

    public void notifyPause() {
        state = "paused";
    }

    public void notifyBufferStart() {
        state = "buffering";
    }

    public void notifyBufferStop() {
        state = "playing";
    }

    public void notifySeekStart() {
        state = "seeking";
    }

    public void notifyEnd() {
        state = "ended";
    }
}
