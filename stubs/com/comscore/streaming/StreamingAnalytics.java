// Stands in for the comScore streaming-measurement SDK's session object (com.comscore.streaming.StreamingAnalytics):
// it keeps the player's name and version, the current metadata and the playback state it is told of. Nothing is
// measured or sent. Each session keeps the calls it was told, in order ([calls]), and the sessions made are kept
// ([sessions]).
package com.comscore.streaming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StreamingAnalytics {
    public static final List<StreamingAnalytics> sessions = Collections.synchronizedList(new ArrayList<>());
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private String projectId;
    private String mediaPlayerName;
    private String mediaPlayerVersion;
    private Object metadata;
    private String state = "idle";
    private long position;

    public StreamingAnalytics() {
        sessions.add(this);
    }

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
        calls.add("createPlaybackSession()");
        metadata = null;
        state = "idle";
    }

    public void setMetadata(ContentMetadata metadata) {
        calls.add("setMetadata(content " + metadata + ")");
        this.metadata = metadata;
    }

    public void setMetadata(AdvertisementMetadata metadata) {
        calls.add("setMetadata(ad " + metadata + ")");
        this.metadata = metadata;
    }

    public void startFromPosition(long positionMs) {
        calls.add("startFromPosition(" + positionMs + ")");
        position = positionMs;
    }

    public void notifyPlay() {
        calls.add("notifyPlay()");
        state = "playing";
    }

    public void notifyPause() {
        calls.add("notifyPause()");
        state = "paused";
    }

    public void notifyBufferStart() {
        calls.add("notifyBufferStart()");
        state = "buffering";
    }

    public void notifyBufferStop() {
        calls.add("notifyBufferStop()");
        state = "playing";
    }

    public void notifySeekStart() {
        calls.add("notifySeekStart()");
        state = "seeking";
    }

    public void notifyEnd() {
        calls.add("notifyEnd()");
        state = "ended";
    }
}
