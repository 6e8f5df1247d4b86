/*
 * Holds one nullable result value; two instances are equal when their results are equal, and a
 * null result hashes to 0.
 */
package unnamed

class AsyncTypefaceResult constructor(val result: Any?) {
    override fun toString(): String {
        return "AsyncTypefaceResult(result=$result)"
    }

    override fun hashCode(): Int {
        return result?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return other is AsyncTypefaceResult && result == other.result
    }
}
