/*
 * Holds a click callback and prints it as Param in toString.
 */
package unnamed

data class ClickParam(@JvmField val onClick: () -> Any?) {

    override fun toString(): String {
        return "Param(onClick=$onClick)"
    }
}
