// Bridge: HashCodes stands for one step of a data class's hashCode, as HashCodeHelper does.
package unnamed

object HashCodes {
    @JvmStatic
    fun combine(result: Int, factor: Int, value: Any?): Int = HashCodeHelper.combine(result, factor, value)
}
