// Bridge: HashCodes stands for one step of a data class's hashCode, as HashCodeHelper does; so does
// SupportedPrivacySchemas.combineHash.
package unnamed

object HashCodes {
    @JvmStatic
    fun combine(result: Int, factor: Int, value: Any?): Int = HashCodeHelper.combine(result, factor, value)
}

object SupportedPrivacySchemas {
    @JvmStatic fun combineHash(result: Int, factor: Int, value: Any?): Int = HashCodeHelper.combine(result, factor, value)
}
