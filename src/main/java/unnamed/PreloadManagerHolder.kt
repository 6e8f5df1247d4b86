/*
 * Pairs a page type with a string id as a value.
 */
package unnamed

data class PreloadManagerHolder(val owner: PageType, val id: String)
