package unnamed

import java.io.File
import java.io.RandomAccessFile

/** Short media files the player tests play, written by the tests themselves. */
object TestMedia {
    /**
     * A mono 8 kHz WAV of silence lasting durationMs, in G.711 mu-law. Robolectric's audio track
     * consumes PCM at once, so the engine would reach the end immediately; no decoder takes mu-law
     * there, so the engine plays the file on its own media clock, which follows the test clock.
     */
    fun writeWav(file: File, durationMs: Int): File {
        val rate = 8000
        val bytes = rate * durationMs / 1000
        file.parentFile?.mkdirs()
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            fun int32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun int16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            out.writeBytes("RIFF"); int32(36 + bytes); out.writeBytes("WAVE")
            out.writeBytes("fmt "); int32(16); int16(7); int16(1); int32(rate); int32(rate); int16(1); int16(8)
            out.writeBytes("data"); int32(bytes); out.write(ByteArray(bytes) { 0xFF.toByte() })
        }
        return file
    }
}
