package unnamed

/** Counts the loads of a player. */
class PlaybackTracker {
    var loads = 0
}
