// Stands for Coil 3's image loader options: the default request options and the memory cache size key. Coil 3.0
// has no public key for the memory cache share, so the key is made here; the builder keeps it in its extras.
package unnamed

import coil3.Extras
import coil3.request.ImageRequest

object ImageLoaderOptions {
    val defaults: ImageRequest.Defaults get() = ImageRequest.Defaults.DEFAULT

    val memoryCacheMaxSizePercent: Extras.Key<Double> = Extras.Key(default = 0.25)
}
