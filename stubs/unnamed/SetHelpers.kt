// Bridge: SetHelpers stands for the Kotlin stdlib's setOf.
package unnamed

object SetHelpers {
    @JvmStatic
    fun setOf(element: Any?): Set<Any?> = kotlin.collections.setOf(element)
}
