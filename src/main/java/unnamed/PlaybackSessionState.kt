/*
 * Session states: register sets PREFETCHED; activating another session sets ENDED.
 */
package unnamed

enum class PlaybackSessionState { PREFETCHED, ACTIVE, ENDED }
