/*
 * Holds a supported signal and a new signal id, and prints them under the name Param.
 */
package unnamed

data class Param3(val supported: SupportedSignal, val newSignalId: String) {
    override fun toString(): String = "Param(supported=$supported, newSignalId=$newSignalId)"
}
