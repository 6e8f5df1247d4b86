/*
 * Invoked as a suspend callback, it casts the observer's source handler to TypedHandler, queries a
 * flow by request id, and collects that flow into a RequestCollector with the key and the
 * normalised variant.
 */
package unnamed

class CollectSuspendFunction(
    val observer: RequestObserver,
    val request: DownloadRequest,
    val key: String,
    val variant: Byte,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Any variant other than 0 behaves as variant 1.
        val collectorVariant: Byte = if (variant == 0.toByte()) 0 else 1
        NoopCallbacks.wrap(
            (observer.source.handler as TypedHandler).queryFlow(request.id)
        ).collect(RequestCollector(observer, request, key, collectorVariant))
    }
}
