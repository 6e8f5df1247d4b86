// Stands for Coil 3's ComponentRegistry constructor (private in Coil), made through its builder from the five lists:
// interceptors, mapper and keyer pairs (with their data class), fetcher factory and decoder factory entries.
package unnamed

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun ImageComponents(
    interceptors: List<Any>,
    mappers: List<Any>,
    keyers: List<Any>,
    fetcherFactories: List<Any>,
    decoderFactories: List<Any>,
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    mappers.forEach { (it as Pair<Mapper<Any, Any>, KClass<Any>>).let { (m, c) -> builder.add(m, c) } }
    keyers.forEach { (it as Pair<Keyer<Any>, KClass<Any>>).let { (k, c) -> builder.add(k, c) } }
    fetcherFactories.forEach { builder.addFetcherFactories(it as () -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>) }
    decoderFactories.forEach { builder.addDecoderFactories(it as () -> List<Decoder.Factory>) }
    return builder.build()
}
