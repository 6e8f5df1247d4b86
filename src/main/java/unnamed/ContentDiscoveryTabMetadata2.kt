/*
 * Holds a label and the id of its parent rail as one value.
 */
package unnamed

internal data class ContentDiscoveryTabMetadata(val parentRailId: String, val label: String)
