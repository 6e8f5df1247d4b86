// Stands for Coil 3's ImageLoader.
package unnamed

typealias AppImageLoader = coil3.ImageLoader
