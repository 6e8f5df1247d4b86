package unnamed

/**
 * Extra key-value data.
 */
data class Extras(val data: Map<String, Any?>) {

    companion object {
        /**
         * An empty Extras object.
         */
        @JvmField
        val EMPTY = Extras(u13.K(LinkedHashMap<String, Any?>()))
    }
}
