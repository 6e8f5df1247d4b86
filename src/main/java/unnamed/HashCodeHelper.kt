package unnamed

/**
 * One step of a data class's hashCode: adds the field's hash to the running result and multiplies by
 * the factor for the next field.
 */
object HashCodeHelper {
    @JvmStatic
    fun combine(result: Int, factor: Int, value: Any?): Int = (result + value.hashCode()) * factor
}
