// Bridge: oc8 stands for the Kotlin stdlib's EmptySet; `a` is its instance.
package unnamed

object oc8 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
