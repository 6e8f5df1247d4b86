/*
 * Holds an untyped response object next to its expectedType value.
 */
package unnamed

data class HttpResponseContainer(
    val expectedType: o0s,
    val response: Any
)
