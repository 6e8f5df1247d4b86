package unnamed

/** Logs the player's quality score when an item ends. */
class QualityReporter(quality: DefaultPlaybackQuality, eventBus: PlayerEventBus) {
    init {
        quality.disposables.add(
            eventBus.playbackStateEventsObservable
                .ofType(PlaybackEndedEvent::class.java)
                .subscribe { PlayerLogger.info("QualityReporter", "Playback quality score: ${quality.score()}") },
        )
    }
}
