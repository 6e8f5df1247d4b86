/*
 * Holds an immutable set of playback settings that compares by value over all eight fields and
 * rejects a mode of 0 at construction.
 */
package unnamed

class PlaybackSettings(
    val mode: Int,
    val isLive: Boolean,
    val isDvr: Boolean,
    val isMuted: Boolean,
    val isAutoplay: Boolean,
    val delayMs: Long,
    val durationMs: Long,
    val labels: Set<*>

) {
    init {
        // A mode of 0 stands for a missing value.
        if (mode == 0) {
            // Throwing here means no instance can ever hold mode 0.
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class; labels are compared last, using their own equals.
        if (other != null && PlaybackSettings::class.java == other.javaClass) {
            other as PlaybackSettings
            if (isLive == other.isLive && isDvr == other.isDvr && isMuted == other.isMuted &&
                isAutoplay == other.isAutoplay && delayMs == other.delayMs &&
                durationMs == other.durationMs && mode == other.mode
            ) {
                return labels == other.labels
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val base = ((((ModeCodes.hashOf(mode) * 31 + (if (isLive) 1 else 0)) * 31 + (if (isDvr) 1 else 0)) * 31 +
            (if (isMuted) 1 else 0)) * 31 + (if (isAutoplay) 1 else 0)) * 31
        // Each Long field is folded by xoring its high and low halves, as Long.hashCode does. The
        // labels hash is added at the end rather than multiplied in.
        return labels.hashCode() +
            ((base + (delayMs xor (delayMs ushr 32)).toInt()) * 31 + (durationMs xor (durationMs ushr 32)).toInt()) * 31
    }

    companion object {
        val DEFAULT = PlaybackSettings(
            mode = 1,
            isLive = false,
            isDvr = false,
            isMuted = false,
            isAutoplay = false,
            delayMs = -1,
            durationMs = -1,
            labels = DefaultLabels.none
        )
    }
}
