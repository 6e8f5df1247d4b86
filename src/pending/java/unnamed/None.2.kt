/*
 * MediaOption data class whose only property is its Identifiable string id.
 */
package unnamed

data class None2(override val id: String) : MediaOption(), Identifiable
