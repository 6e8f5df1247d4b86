/*
 * Runs one of two load paths chosen by variant. Both map the request and store the result in the
 * helper source's store.
 */
package unnamed

class PageSectionLoadCoroutine(
    private val variant: Byte,
    private val source: SectionLoader,
    private val input: LoadRequest,
) {

    suspend fun invokeSuspend() {
        val helper = source.resourceHelper as ResourceHelper
        // Only variant 0 uses the MultiMapper path; every other value takes the ModelMapper path.
        when (variant) {
            0.toByte() -> {
                // The cast throws if helper.buffer is not a MultiMapper.
                helper.source.getStore().put((helper.buffer as MultiMapper).map(input))
            }

            else -> {
                val store = helper.source.getStore()
                val entry = (helper.store as ModelMapper).map(input)
                store.put(entry)
            }
        }
    }
}
