/*
 * Abstract media3 analytics listener that gives empty default bodies for a Long callback and the
 * first-frame-rendered callback.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public abstract class AnalyticsListenerBase implements AnalyticsListener {
    public void onLongEvent(Long l) {
    }

    @Override
    public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
    }
}
