/*
 * RailState variant that carries only an identifier, exposed through Identifiable.
 */
package unnamed

data class None(override val id: String) : RailState(), Identifiable
