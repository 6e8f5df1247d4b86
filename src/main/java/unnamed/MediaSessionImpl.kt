package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The media session's inner state: the player it wraps, which can be swapped. */
class MediaSessionImpl(var playerWrapper: WrapperState) {
    fun setPlayerWrapper(old: WrapperState, new: WrapperState) {
        if (playerWrapper === old) playerWrapper = new
    }

    companion object {
        /** Largest artwork bitmap side in pixels. */
        val bitmapSizeLimit = AtomicReference<Any>(1024)
    }
}
