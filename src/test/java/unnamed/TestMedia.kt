package unnamed

import java.io.File
import java.io.RandomAccessFile

/** Short media files the player tests play, written by the tests themselves. */
object TestMedia {
    /** A mono 16-bit PCM WAV of silence, 8 kHz, lasting durationMs. */
    fun writeWav(file: File, durationMs: Int): File {
        val rate = 8000
        val samples = rate * durationMs / 1000
        file.parentFile?.mkdirs()
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            fun int32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun int16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            out.writeBytes("RIFF"); int32(36 + samples * 2); out.writeBytes("WAVE")
            out.writeBytes("fmt "); int32(16); int16(1); int16(1); int32(rate); int32(rate * 2); int16(2); int16(16)
            out.writeBytes("data"); int32(samples * 2); out.write(ByteArray(samples * 2))
        }
        return file
    }
}
