package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioFocusRequests {
    fun abandon(audioManager: AudioManager, request: AudioFocusRequest): Int = audioManager.abandonAudioFocusRequest(request)
}
