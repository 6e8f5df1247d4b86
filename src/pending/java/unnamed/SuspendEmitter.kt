package unnamed

class SuspendEmitter(
    @JvmField val source: ValueSource,
    @JvmField val index: Byte,
) : ValueCollector {

    // Null values are replaced by a marker before they are sent on, except in variant 1.
    override suspend fun emit(value: Any?) {
        // Variant 0 sends through source.sink(); the other variants send on the source itself.
        when (index.toInt()) {
            0 -> source.sink().send(value ?: ProviderHolder.NULL_VALUE)
            1 -> source.send(value)
            else -> source.send(value ?: ProviderHolder.NULL_VALUE)
        }
    }
}
