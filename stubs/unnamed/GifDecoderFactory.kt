// Stands for Coil 3's GIF decoder (coil3.gif.GifDecoder.Factory).
package unnamed

typealias GifDecoderFactory = coil3.gif.GifDecoder.Factory
