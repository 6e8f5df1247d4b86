/*
 * Follows two volumes: the engine's, which onVolumeChanged copies into playerVolume, and the
 * system music stream's, which onChange scales by the stream maximum and publishes through
 * volumeSubject on the main thread.
 */
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Follows the system media volume (0..1) and the engine's own volume. */
class VolumeListener(context: Context) : Player.Listener {
    val observer = VolumeObserver(context)

    override fun onVolumeChanged(volume: Float) {
        observer.playerVolume = volume
    }

    class VolumeObserver(val context: Context) : ContentObserver(Handler(Looper.getMainLooper())) {
        val audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val maxVolume: Float = (audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0).coerceAtLeast(1).toFloat()
        val volumeSubject: BehaviorSubject<Float> = BehaviorSubject.create()
        var playerVolume: Float = 1.0f

        override fun onChange(selfChange: Boolean) {
            val manager = audioManager ?: return
            // Example: level 6 of a maximum of 15 emits 0.4; a zero maximum was raised to 1, so
            // this never divides by zero.
            volumeSubject.onNext(manager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume)
        }
    }
}
