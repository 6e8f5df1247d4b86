// Stands for the entry Coil 3's ComponentRegistry.Builder.add(Decoder.Factory) keeps: a lazy list of one factory.
package unnamed

import coil3.decode.Decoder

class DecoderEntry(private val factory: Decoder.Factory, kind: Byte) : () -> List<Decoder.Factory> {
    override fun invoke(): List<Decoder.Factory> = listOf(factory)
}
