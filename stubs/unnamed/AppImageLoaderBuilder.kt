// Stands for Coil 3's ImageLoader.Builder, whose fields the app sets directly: `callFactory` is the builder's lazy
// memory cache, `components` its component registry, `extras` its extras.
package unnamed

import android.content.Context
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.memory.MemoryCache

class AppImageLoaderBuilder(context: Context) {
    private val builder = ImageLoader.Builder(context)

    var callFactory: Lazy<*>? = null
        set(value) {
            field = value
            if (value != null) builder.memoryCache { value.value as MemoryCache? }
        }

    val extras: Any get() = builder.extras

    var components: ComponentRegistry? = null
        set(value) {
            field = value
            if (value != null) builder.components(value)
        }

    fun build(): ImageLoader = builder.build()
}
