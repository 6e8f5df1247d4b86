/*
 * Creates a ContentPlaybackTracker plugin whose progress stream is timer driven: at each tick a
 * metadata-derived Observable is switched in, and its values are mapped to progress updates.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class ProgressReporterPluginFactory implements NamedFactory {

    public final long durationMillis;

    public final ProgressReporter progressSource;

    public final String name = "ProgressReporterPluginCreator";

    public ProgressReporterPluginFactory(ProgressReporter progressReporter,
            long j) {
        progressSource = progressReporter;
        durationMillis = j;
    }

    @Override
    public final PlayerPlugin create(PlayerId playerId,
            MetadataRepository metadataRepository, OverlayEvents overlayEvents) {
        // Each null argument fails fast with NullPointerException.
        playerId.getClass();
        metadataRepository.getClass();
        overlayEvents.getClass();
        // An initial delay of 0 fires the first tick immediately, then every durationMillis.
        Observable ticks = Observable.interval(0L, durationMillis,
                TimeUnit.MILLISECONDS);
        MetadataLambdas metadataMapper = new MetadataLambdas(metadataRepository, (byte) 21);
        // switchMap drops the previous inner stream at each tick, so only the latest metadata
        // lookup feeds progress.
        Observable switched = ticks.switchMap(new FunctionAdapter(metadataMapper, (byte) 27));
        ProgressLambdas progressMapper = new ProgressLambdas((byte) 6);
        Observable progress = switched.map(new FunctionAdapter(progressMapper, (byte) 28));
        progress.getClass();

        return new ContentPlaybackTracker(progressSource, metadataRepository, progress);
    }

    @Override
    public final String getName() {
        return name;
    }
}
