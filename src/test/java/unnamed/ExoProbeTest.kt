package unnamed

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExoProbeTest {
    fun wav(f: File, ms: Int) {
        val rate = 8000; val n = rate * ms / 1000
        RandomAccessFile(f, "rw").use { r ->
            r.setLength(0)
            fun i32(v: Int) { r.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte())) }
            fun i16(v: Int) { r.write(byteArrayOf(v.toByte(), (v shr 8).toByte())) }
            r.writeBytes("RIFF"); i32(36 + n * 2); r.writeBytes("WAVEfmt "); i32(16); i16(1); i16(1); i32(rate); i32(rate * 2); i16(2); i16(16)
            r.writeBytes("data"); i32(n * 2); r.write(ByteArray(n * 2))
        }
    }
    @Test fun probe() {
        val ctx = RuntimeEnvironment.getApplication()
        val f = File("target/probe.wav"); wav(f, 1000)
        val p = ExoPlayer.Builder(ctx).build()
        val states = mutableListOf<Int>()
        p.addListener(object : Player.Listener { override fun onPlaybackStateChanged(s: Int) { states += s; println("state $s pos ${p.currentPosition}") }
            override fun onPlayerError(e: androidx.media3.common.PlaybackException) { println("ERR $e") } })
        p.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(f.absoluteFile)))
        p.prepare(); p.play()
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && p.playbackState != Player.STATE_ENDED) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(1)
        }
        println("final ${p.playbackState} pos ${p.currentPosition} dur ${p.duration} states $states")
    }
}
