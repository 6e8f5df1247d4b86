// Bridge: ListBuilders stands for the Kotlin stdlib's list builders (kotlin.collections.CollectionsKt):
// listOfNotNull of several elements, and c, listOfNotNull of one.
package unnamed

object ListBuilders {
    fun <T : Any> listOfNotNull(vararg elements: T?): List<T> = elements.filterNotNull()

    fun <T : Any> c(element: T?): List<T> = listOfNotNull(element)
}
