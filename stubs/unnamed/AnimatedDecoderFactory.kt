// Stands for Coil 3's animated image decoder (coil3.gif.AnimatedImageDecoder.Factory, API 28+).
package unnamed

typealias AnimatedDecoderFactory = coil3.gif.AnimatedImageDecoder.Factory
