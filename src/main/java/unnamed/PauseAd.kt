package unnamed

/**
 * The root of the ads shown while playback is paused (ShoppablePauseAd).
 */
abstract class PauseAd
