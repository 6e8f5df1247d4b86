/*
 * Three manifest kinds: HLS, DASH, or any other, which is unsupported.
 */
package unnamed

enum class ManifestType { HLS_MANIFEST, DASH_MANIFEST, UNSUPPORTED_MANIFEST }
