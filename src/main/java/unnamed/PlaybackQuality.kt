package unnamed

/** A player's quality of experience, from 0 (worst) to 100. */
interface PlaybackQuality {
    fun score(): Int
}
