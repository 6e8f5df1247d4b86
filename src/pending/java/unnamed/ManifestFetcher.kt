/*
 * Contract for fetching a manifest by URL and returning a ContentFlow.
 */
package unnamed

interface ManifestFetcher {
    fun fetchManifest(manifestUrl: String): ContentFlow
}
