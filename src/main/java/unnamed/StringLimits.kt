package unnamed

/**
 * Length limits for the free text that error events carry: text past the limit is cut to it, never
 * inside a surrogate pair.
 */
object StringLimits {
    fun truncate(limit: Int, value: String): String {
        require(limit >= 0) { "limit must not be negative: $limit" }
        return if (value.length <= limit) value else value.substring(0, if (limit > 0 && value[limit - 1].isHighSurrogate()) limit - 1 else limit)
    }
}
