package unnamed

/**
 * Maps one value to another.
 */
interface Mapper<in I, out O> {
    fun map(source: I): O
}
