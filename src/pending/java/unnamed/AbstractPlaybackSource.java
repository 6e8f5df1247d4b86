/*
 * Abstract base for PlaybackSource that adds no members of its own.
 */
package unnamed;

public abstract class AbstractPlaybackSource implements PlaybackSource {
}
