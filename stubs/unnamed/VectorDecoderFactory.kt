// Stands for Coil 3's SVG decoder (coil3.svg.SvgDecoder.Factory) made with its default options.
package unnamed

import coil3.decode.Decoder
import coil3.svg.SvgDecoder

fun VectorDecoderFactory(kind: Byte): Decoder.Factory = SvgDecoder.Factory()
