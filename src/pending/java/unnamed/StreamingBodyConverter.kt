/*
 * Decodes UTF-8 Sequence bodies on the io dispatcher and wraps any failure as a JSON conversion
 * error. It also streams collected elements to a byte sink between charset-specific prefix and
 * suffix bytes.
 */
package unnamed

import io.ktor.serialization.JsonConvertException
import java.nio.charset.Charset
import kotlinx.coroutines.withContext
import kotlin.sequences.Sequence
import kotlin.text.Charsets

/**
 * Writes collected values between prefix and suffix bytes, reusing the encoded bytes of each charset.
 */
class StreamingBodyConverter(private val converter: JsonDecoderHolder) {

    /**
     * One frame per charset, created on first use and kept for the converter's lifetime.
     */
    private val charsetBuffers = mutableMapOf<Charset, CharsetFrame>()

    suspend fun convertSequence(charset: Charset, info: BodyTypeInfo, charBuffer: BodySource): Any? {
        // Null tells the caller this converter does not handle the charset or type.
        if (charset != Charsets.UTF_8 || info.type != Sequence::class) return null

        try {
            return withContext(BackgroundDispatchers.io) {
                converter.decodeSequence(charBuffer, info)
            }
        } catch (cause: Throwable) {
            // The original failure becomes the cause, and its message follows "Illegal input".
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    suspend fun collectInto(flow: ContentFlow, serializer: ElementSerializer, charset: Charset, channel: ByteSink) {
        val frame = charsetBuffers.getOrPut(charset) { CharsetFrame(charset) }

        channel.writeBytes(frame.prefix, frame.prefix.size)
        // If collection throws, the suffix is never written.
        flow.collect(ElementWriter(channel, frame, this, serializer, charset))
        channel.writeBytes(frame.suffix, frame.suffix.size)
    }
}
